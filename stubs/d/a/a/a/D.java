package d.a.a.a;

import org.json.JSONObject;

/** Stand-in for Play Billing's Purchase (older build): c the purchase JSON, a() its state (1 purchased). */
public class D {
    public final JSONObject c;

    public D(JSONObject json) {
        this.c = json;
    }

    public int a() {
        // Returns the raw JSON value, 0 when absent, while Purchase maps 4 to pending (2) and any
        // other value to purchased (1).
        return c.optInt("purchaseState");
    }
}
