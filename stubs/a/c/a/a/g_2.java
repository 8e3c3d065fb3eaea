package a.c.a.a;

/** Stand-in for Play Billing's BillingClientStateListener: a(result) when the setup has finished. */
public interface g_2 {
    void a(i_2 billingResult);
}
