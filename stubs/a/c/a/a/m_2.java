package a.c.a.a;

import org.json.JSONObject;

/** Stand-in for Play Billing's SkuDetails: b the details JSON, d() id, e() type, f() package name. */
public class m_2 {
    public final JSONObject b;

    public m_2(JSONObject json) {
        this.b = json;
    }

    public String d() {
        return b.optString("productId");
    }

    public String e() {
        return b.optString("type");
    }

    public String f() {
        return b.optString("packageName");
    }
}
