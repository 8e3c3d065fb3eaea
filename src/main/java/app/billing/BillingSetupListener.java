/*
 * Handles a setup callback: it logs the received value and, when that value is 0, marks the
 * BillingManager connected and runs the optional follow-up task; the value is then stored on the
 * manager whatever it was.
 */
package app.billing;

import app.util.DebugLog;

import d.a.a.a.B;
import d.a.a.a.y;

public class BillingSetupListener implements y {

    public final BillingManager manager;

    public final Runnable onSetupDone;

    public BillingSetupListener(BillingManager manager, Runnable onSetupDone) {
        this.manager = manager;

        this.onSetupDone = onSetupDone;
    }

    @Override
    public void a(B responseCode) {
        DebugLog.log("BillingManager", new StringBuilder("onBillingSetupFinished: ")
                .append(responseCode.a)
                .toString());

        // response code 0 means the setup succeeded
        if (responseCode.a == 0) {
            manager.serviceConnected = true;
            if (onSetupDone != null) {
                onSetupDone.run();
            }
        }
        manager.setupResponseCode = responseCode.a;
    }
}
