package d.c.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

/** Stand-in for the obfuscated name of Glide's RequestManager. */
public class o {
    private final RequestManager manager;

    o(RequestManager manager) {
        this.manager = manager;
    }

    /** asBitmap(). */
    public l_2<Bitmap> b() {
        return new l_2<>(manager.asBitmap());
    }

    /** asDrawable(). */
    public l_2<Drawable> c() {
        return new l_2<>(manager.asDrawable());
    }
}
