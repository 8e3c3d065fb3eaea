package a.c.a.a;

import java.util.List;

/** Stand-in for Play Billing's PurchasesResponseListener. */
public interface k_2 {
    void a(i_2 billingResult, List<j_2> purchases);
}
