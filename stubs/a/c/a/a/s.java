package a.c.a.a;

/** Stand-in for Play Billing's table of ready-made BillingResults (only the ones named). */
public final class s {
    static final i_2 OK = i_2.of(0, "");
    public static final i_2 b = i_2.of(-2, "Client does not support this feature.");
    public static final i_2 h = i_2.of(-2, "Extra params are not supported.");
    public static final i_2 i = i_2.of(5, "Invalid purchase token.");
    public static final i_2 l = i_2.of(-1, "Service disconnected.");
    public static final i_2 m = i_2.of(-3, "Timeout communicating with service.");
    public static final i_2 n = i_2.of(-2, "Subscriptions are not supported.");
    public static final i_2 o = i_2.of(-2, "Multi-item purchases are not supported.");
    public static final i_2 p = i_2.of(-2, "Offer id token is not supported.");
    public static final i_2 q = i_2.of(-2, "Product details are not supported.");

    private s() {
    }
}
