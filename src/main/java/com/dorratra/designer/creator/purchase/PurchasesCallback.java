/*
 * Receives the list from PurchaseObserver's "subs" query, and only after that query succeeds.
 */
package com.dorratra.designer.creator.purchase;

import java.util.List;

/** Hears the subscriptions the user holds, as PurchaseObserver finds them in the store. */
public interface PurchasesCallback {
    void onPurchases(List<a.c.a.a.j_2> purchases);
}
