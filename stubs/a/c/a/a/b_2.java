package a.c.a.a;

/** Stand-in for Play Billing's ConsumeResponseListener. */
public interface b_2 {
    void a(i_2 billingResult);
}
