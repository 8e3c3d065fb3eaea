/*
 * Keeps one process-wide instance, created on first use from the application context. The
 * constructor registers a close handler on interstitialAd and issues the first load request. When
 * an ad closes, the handler stores the time in PrefsManager, requests the next ad, and then runs
 * whatever callback showInterstitial left pending, exactly once.
 */
package app.dorratra.ads;

import android.content.Context;

import app.data.PrefsManager;
import app.dorratra.utils.AppConstants;

import com.dorratra.designer.creator.Logo_Maker_Application;

import d.j.b.a.a.c_2;
import d.j.b.a.a.e_2;
import d.j.b.a.a.k_2;

/**
 * The interstitial shown between screens. Callers ask for it only when more than adInterval ms
 * have passed since the time PrefsManager stores (getStoredLong); closing an ad stores the close
 * time there, so the next adInterval ms go without one. Callers keep premium users from it.
 */
public class AdManager {

    /** One minute between interstitials. */
    public static final long adInterval = 60000L;

    public static AdManager instance;

    public final Context context;
    public final k_2 interstitialAd;
    public AdCallback pendingCallback;

    /** Runs once the interstitial is closed, or at once when none was shown. */
    public interface AdCallback {
        void onAdClosed();
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager(Logo_Maker_Application.getAppContext());
        }
        return instance;
    }

    public AdManager(Context context) {
        this.context = context;
        interstitialAd = new k_2(context);
        interstitialAd.a(new c_2() {
            @Override
            public void a() {
                // The time is stored before the callback runs, so a callback that checks
                // adInterval already sees the new close time.
                new PrefsManager(AdManager.this.context).getPreferences().edit()
                        .putLong(AppConstants.STORED_LONG_KEY, System.currentTimeMillis()).apply();
                interstitialAd.a(new e_2.a_2().a());
                // Cleared before the call, so a callback that shows another ad can set a new
                // pending callback without having it wiped afterwards.
                AdCallback callback = pendingCallback;
                pendingCallback = null;
                if (callback != null) {
                    callback.onAdClosed();
                }
            }
        });
        // The same request the close handler repeats after every close.
        interstitialAd.a(new e_2.a_2().a());
    }

    /** Shows the interstitial if one is loaded, else runs the callback at once. */
    public void showInterstitial(AdCallback callback) {
        if (interstitialAd.a()) {
            // Set before the show call so the close handler finds it. Only one callback is held,
            // so a second call before a close replaces the first.
            pendingCallback = callback;
            interstitialAd.a.d();
        } else {
            // Runs synchronously on the caller's thread.
            callback.onAdClosed();
        }
    }
}
