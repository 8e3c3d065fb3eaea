package d.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a.c.a.a.PlayStore;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's BillingClient (older build), as the app's BillingManager uses it. It
 * talks to PlayStore (the store stand-in): it connects at once (answered on the main thread) and
 * lists the purchases the user holds, which is none unless a test has set one.
 */
public class Client {
    final Handler handler = new Handler(Looper.getMainLooper());
    boolean connected;

    public Client(Context context) {
    }

    public void startConnection(y listener) {
        handler.post(() -> {
            connected = true;
            listener.a(new B(0));
        });
    }

    public boolean isReady() {
        return connected;
    }

    /** The purchases held, of this product type (all of the store's products are "subs"). */
    public List<D> queryPurchases(String productType) {
        // The product type is ignored, so every held purchase is returned, while BillingClient
        // returns only those of the type asked for.
        List<D> purchases = new ArrayList<>();
        if (connected) {
            for (JSONObject json : PlayStore.purchases()) {
                purchases.add(new D(json));
            }
        }
        return purchases;
    }

    public void endConnection() {
        connected = false;
    }
}
