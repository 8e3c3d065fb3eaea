package d.a.a.a;

/** Stand-in for Play Billing's BillingClientStateListener (older build): a(result) when set up. */
public interface y {
    void a(B responseCode);
}
