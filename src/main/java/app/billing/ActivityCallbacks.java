/*
 * Only onPurchasesUpdated must be implemented, and BillingManager calls it with the subscription
 * purchases it queries.
 */
package app.billing;

import java.util.List;

/**
 * What a screen hears from its BillingManager: the setup has finished, and the purchases the user
 * holds. Screens that do not care about the connection keep the empty defaults.
 */
public interface ActivityCallbacks {

    default void onBillingSetupFinished() {
    }

    default void onBillingServiceDisconnected() {
    }

    void onPurchasesUpdated(List<d.a.a.a.D> purchases);
}
