package d.j.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (not served). It fetches nothing: a load reports
 * "loaded", a() tells whether it is, and a.d() "shows" it, which shows nothing and at once reports
 * it closed. Listener calls come on the main thread.
 */
public class k_2 {
    final Handler handler = new Handler(Looper.getMainLooper());
    c_2 listener;
    boolean loaded;

    /** The part that shows the ad. */
    public final b_2 a = new b_2();

    public k_2(Context context) {
    }

    /** setAdListener */
    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void a(e_2 request) {
        // Marked loaded at once, ahead of the posted callback, while InterstitialAd is loaded only
        // once its load finishes.
        loaded = true;
        handler.post(() -> {
            if (listener != null) {
                listener.d();
            }
        });
    }

    /** isLoaded */
    public boolean a() {
        return loaded;
    }

    public class b_2 {
        /** show */
        public void d() {
            if (!loaded) {
                return;
            }
            loaded = false;
            handler.post(() -> {
                if (listener != null) {
                    listener.a();
                }
            });
        }
    }
}
