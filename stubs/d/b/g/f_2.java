package d.b.g;

import android.content.Context;

/** Stand-in for an unidentified library's start-up call (given the application context); does nothing. */
public class f_2 {
    public static void a(Context context) {
    }
}
