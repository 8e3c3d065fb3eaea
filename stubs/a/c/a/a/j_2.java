package a.c.a.a;

import org.json.JSONObject;

/** Stand-in for Play Billing's Purchase: c the purchase JSON, a() the state (1 purchased), c() acknowledged. */
public class j_2 {
    public final JSONObject c;

    public j_2(JSONObject json) {
        this.c = json;
    }

    public int a() {
        return c.optInt("purchaseState");
    }

    public boolean c() {
        return c.optBoolean("acknowledged");
    }
}
