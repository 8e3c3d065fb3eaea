package d.c.a;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/** Stand-in for the obfuscated name of Glide: the entry points, handed on to the served Glide. */
public class c_2 {
    private final Glide glide;

    private c_2(Glide glide) {
        this.glide = glide;
    }

    /** Glide.with(activity). */
    public static o a(FragmentActivity activity) {
        return new o(Glide.with(activity));
    }

    /** Glide.with(context). */
    public static o d(Context context) {
        return new o(Glide.with(context));
    }

    /** Glide.get(context). */
    public static c_2 b(Context context) {
        return new c_2(Glide.get(context));
    }

    /** clearDiskCache(): call it off the main thread. */
    public void a() {
        glide.clearDiskCache();
    }
}
