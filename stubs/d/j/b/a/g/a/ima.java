package d.j.b.a.g.a;

import android.graphics.drawable.Drawable;

/** Stand-in for Google Mobile Ads' native ad main image: a() its drawable. */
public class ima {
    public Drawable drawable;

    public Drawable a() {
        return drawable;
    }
}
