package a.c.a.a;

/** Stand-in for Play Billing's BillingResult: a_5 the response code (0 OK), b the debug message. */
public class i_2 {
    public int a_5;
    public String b;

    static i_2 of(int code, String message) {
        i_2 result = new i_2();
        result.a_5 = code;
        result.b = message;
        return result;
    }
}
