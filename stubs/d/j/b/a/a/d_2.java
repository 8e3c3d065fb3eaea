package d.j.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.j.b.a.g.a.ala;

/**
 * Stand-in for Google Mobile Ads' native AdLoader (not served). It fetches nothing: a load reports
 * "no fill" (3) to the builder's ad listener on the main thread, and no native ad is ever made.
 */
public class d_2 {
    final ala builder;

    public d_2(Context context, ala builder) {
        this.builder = builder;
    }

    /** loadAd */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.adListener != null) {
                builder.adListener.a(3);
            }
        });
    }
}
