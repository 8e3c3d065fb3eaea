package d.a.a.a;

/** Stand-in for Play Billing's BillingResult (older build): a the response code, 0 OK. */
public class B {
    public int a;

    public B(int code) {
        this.a = code;
    }
}
