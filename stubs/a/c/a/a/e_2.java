package a.c.a.a;

import java.util.List;

/** Stand-in for Play Billing's BillingClient. */
public abstract class e_2 {
    /** startConnection */
    public abstract void b(g_2 listener);

    /** queryPurchasesAsync for a product type */
    public abstract void a(String productType, k_2 listener);

    /** querySkuDetailsAsync for these ids of a product type */
    public abstract void a(String productType, List<String> productIds, n_2 listener);
}
