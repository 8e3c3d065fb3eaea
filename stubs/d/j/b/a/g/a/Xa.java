package d.j.b.a.g.a;

import android.graphics.drawable.Drawable;

/** Stand-in for Google Mobile Ads' native ad image asset: b its drawable. */
public class Xa {
    public Drawable b;
}
