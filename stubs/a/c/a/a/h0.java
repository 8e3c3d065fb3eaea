package a.c.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Stand-in for the buy-intent call of older clients; answers as g0 does. */
public class h0 implements Callable<Bundle> {
    final g0 call;

    public h0(f_2 client, String sku, String skuType) {
        this.call = new g0(client, 0, sku, skuType, null, null);
    }

    @Override
    public Bundle call() {
        return call.call();
    }
}
