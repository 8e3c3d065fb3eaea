package a.c.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;

/**
 * Stand-in for Play Billing's BillingClientImpl. It talks to PlayStore (the store stand-in) instead
 * of the Play service: it connects at once, lists the store's product details and the user's
 * purchases, and consumes. Its fields are the feature flags and parts that the purchase screen
 * reads; every flag says "supported". Answers come on the main thread.
 */
public class f_2 extends e_2 {
    public final String b = "stand-in";
    public final Context e;
    public final Logger f = new Logger();
    public final Handler c_4 = new Handler(Looper.getMainLooper());
    public boolean i = true;
    public boolean l = true;
    public boolean m = true;
    public boolean o = true;
    public boolean p = true;
    public boolean q = true;
    public boolean r = true;
    public boolean t_2 = false;

    final l_2 purchasesUpdatedListener;
    boolean connected;

    public f_2(x config, Context context, l_2 purchasesUpdatedListener, Object alternativeBillingListener) {
        this.e = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** isReady */
    public boolean c() {
        return connected;
    }

    @Override
    public void b(g_2 listener) {
        c_4.post(() -> {
            connected = true;
            listener.a(s.OK);
        });
    }

    @Override
    public void a(String productType, k_2 listener) {
        List<j_2> purchases = new ArrayList<>();
        if (!c()) {
            c_4.post(() -> listener.a(s.l, purchases));
            return;
        }
        for (JSONObject json : PlayStore.purchases()) {
            purchases.add(new j_2(json));
        }
        c_4.post(() -> listener.a(s.OK, purchases));
    }

    @Override
    public void a(String productType, List<String> productIds, n_2 listener) {
        List<m_2> details = new ArrayList<>();
        if (!c()) {
            c_4.post(() -> listener.a(s.l, details));
            return;
        }
        for (JSONObject json : PlayStore.productDetails(productIds)) {
            details.add(new m_2(json));
        }
        c_4.post(() -> listener.a(s.OK, details));
    }

    /** Runs the call at once and hands back its finished future. */
    public Future h(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask task = new FutureTask(callable);
        task.run();
        return task;
    }

    /** The handler that listeners are answered on. */
    public Handler d() {
        return c_4;
    }

    /** Tells the purchases listener that a flow ended with this result and no purchases. */
    public void e(i_2 result) {
        c_4.post(() -> purchasesUpdatedListener.a(result, null));
    }

    /** The result for a call that could not be scheduled. */
    public i_2 f() {
        return s.l;
    }

    /** The client's event log. */
    public static class Logger {
        public void a(Object entry) {
            Log.d("BillingClient", String.valueOf(entry));
        }
    }
}
