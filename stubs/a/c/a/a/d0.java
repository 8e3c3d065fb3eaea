package a.c.a.a;

import java.util.concurrent.Callable;

/** Stand-in for the billing client's consume call: consumes in the store and answers the listener. */
public class d0 implements Callable<Void> {
    final f_2 client;
    final a_2 params;
    final b_2 listener;

    public d0(f_2 client, a_2 params, b_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        i_2 result = PlayStore.consume(params.a) ? s.OK : i_2.of(8, "Item is not owned by the user.");
        client.d().post(() -> listener.a(result));
        return null;
    }
}
