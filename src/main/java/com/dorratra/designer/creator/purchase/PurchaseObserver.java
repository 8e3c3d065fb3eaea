/*
 * Creates the billing client, and only inside the callback passed to b issues a "subs" query
 * through a; the list reaches the callback only when both results report a_5 of 0.
 */
package com.dorratra.designer.creator.purchase;

import android.content.Context;

import a.c.a.a.f_2;
import a.c.a.a.x;

/**
 * Asks the store once, as soon as it is connected, which subscriptions the user holds, and tells
 * the callback. A failed connection or query tells it nothing.
 */
public class PurchaseObserver {

    public final f_2 billingClient;

    public PurchaseObserver(Context context, PurchasesCallback callback) {
        // The lambda given to the constructor does nothing, so only the query below ever reaches
        // callback.
        billingClient = new f_2(new x(), context, (billingResult, purchases) -> {
        }, null);
        billingClient.b(setupResult -> {
            // The query is made only from within this callback, so it never runs before b has
            // answered with a_5 of 0.
            if (setupResult.a_5 == 0) {
                billingClient.a("subs", (billingResult, purchases) -> {
                    if (billingResult.a_5 == 0) {
                        callback.onPurchases(purchases);
                    }
                });
            }
        });
    }
}
