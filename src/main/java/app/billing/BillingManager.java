/*
 * Opens the store connection in the constructor and hands it a runnable. That runnable tells the
 * screen setup has finished and then queries purchases, so onBillingSetupFinished always comes
 * before the first onPurchasesUpdated. queryPurchases can be called again later to report the
 * current subscriptions.
 */
package app.billing;

import android.app.Activity;

import d.a.a.a.Client;

/**
 * Connects a screen to the store and, once connected, reports the purchases the user holds to the
 * screen's ActivityCallbacks (which decide from them whether the user is premium).
 */
public class BillingManager {

    public final ActivityCallbacks callbacks;

    public final Client billingClient;

    public boolean serviceConnected;

    public int setupResponseCode = -1;

    public BillingManager(Activity activity, ActivityCallbacks callbacks) {
        this.callbacks = callbacks;
        this.billingClient = new Client(activity);
        billingClient.startConnection(new BillingSetupListener(this, () -> {
            callbacks.onBillingSetupFinished();
            queryPurchases();
        }));
    }

    public void queryPurchases() {
        // Only "subs" purchases are asked for. The result goes straight to the screen on the
        // calling thread, with no caching here.
        callbacks.onPurchasesUpdated(billingClient.queryPurchases("subs"));
    }

    /** Ends the store connection; the screen calls it when it is destroyed. */
    public void release() {
        // endConnection runs only while billingClient reports it is ready.
        if (billingClient.isReady()) {
            billingClient.endConnection();
        }
    }
}
