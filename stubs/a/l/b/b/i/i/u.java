package a.l.b.b.i.i;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for the billing library's helper: warnings, and the code and message of a response. */
public final class u {
    private u() {
    }

    public static void g(String tag, String message) {
        Log.w(tag, message);
    }

    public static void h(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The response code (6, error, when the bundle has none). */
    public static int b(Bundle response, String tag) {
        if (response == null) {
            return 6;
        }
        return response.getInt("RESPONSE_CODE", 6);
    }

    public static String d(Bundle response, String tag) {
        if (response == null) {
            return "";
        }
        String message = response.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }
}
