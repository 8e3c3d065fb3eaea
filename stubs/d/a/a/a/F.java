package d.a.a.a;

import org.json.JSONObject;

/** Stand-in for Play Billing's SkuDetails (older build): b the details JSON, a() the product id. */
public class F {
    public final JSONObject b;

    public F(JSONObject json) {
        this.b = json;
    }

    public String a() {
        return b.optString("productId");
    }
}
