package a.c.a.a;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Store behind both billing stand-ins (a.c.a.a.* and d.a.a.a.*): Play
 * Billing is not served here. It answers as the store would for a user who has not paid: the
 * three subscription plans and no purchases. A purchase exists only after a test calls
 * setPurchaseForTest; nothing else adds one.
 */
public final class PlayStore {

    /** Product id, price text, price in micros; the currency is USD. */
    static final Object[][] PLANS = {
            {"poster_1month", "$2.99", 2990000L},
            {"poster_6month", "$11.99", 11990000L},
            {"poster_yearly", "$17.99", 17990000L},
    };

    static final List<JSONObject> purchases = new ArrayList<>();

    private PlayStore() {
    }

    /** Test hook: the store now holds a paid, unacknowledged subscription to this product. */
    public static void setPurchaseForTest(String productId) {
        try {
            purchases.add(new JSONObject()
                    .put("productId", productId)
                    .put("purchaseToken", "test-token-" + productId)
                    .put("purchaseState", 1)
                    .put("acknowledged", false));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Test hook: back to a user who has not paid. */
    public static void clearForTest() {
        purchases.clear();
    }

    /** The store's product details for the ids asked, in the order asked; unknown ids are left out. */
    public static List<JSONObject> productDetails(List<String> productIds) {
        List<JSONObject> details = new ArrayList<>();
        for (String id : productIds) {
            for (Object[] plan : PLANS) {
                if (plan[0].equals(id)) {
                    try {
                        details.add(new JSONObject()
                                .put("productId", id)
                                .put("type", "subs")
                                .put("price", plan[1])
                                .put("price_amount_micros", plan[2])
                                .put("price_currency_code", "USD"));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return details;
    }

    /** The purchases the user holds (copies). */
    public static List<JSONObject> purchases() {
        List<JSONObject> copies = new ArrayList<>();
        for (JSONObject purchase : purchases) {
            try {
                copies.add(new JSONObject(purchase.toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return copies;
    }

    /** Whether the user holds this product. */
    public static boolean owns(String productId) {
        for (JSONObject purchase : purchases) {
            if (purchase.optString("productId").equals(productId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Consuming a held subscription answers OK and marks it acknowledged; the subscription stays
     * held. Returns false for an unknown token.
     */
    public static boolean consume(String token) {
        for (JSONObject purchase : purchases) {
            if (purchase.optString("purchaseToken").equals(token)) {
                try {
                    purchase.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }
        }
        return false;
    }
}
