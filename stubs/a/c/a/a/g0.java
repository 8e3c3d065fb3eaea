package a.c.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing client's call that asks the store for a buy intent. No payment can be
 * made here: the store answers 7 (already owned) for a held product and 1 (user cancelled, no
 * payment made) for any other, so a buy never makes a purchase.
 */
public class g0 implements Callable<Bundle> {
    final String sku;

    public g0(f_2 client, int apiVersion, String sku, String skuType, h_2 params, Bundle extras) {
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        boolean owned = PlayStore.owns(sku);
        response.putInt("RESPONSE_CODE", owned ? 7 : 1);
        response.putString("DEBUG_MESSAGE", owned ? "Item is already owned." : "No payment was made.");
        return response;
    }
}
