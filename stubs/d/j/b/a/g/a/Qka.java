package d.j.b.a.g.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' client entry point: Qka.a.c.a(...) starts a native AdLoader builder. */
public class Qka {
    public static final Qka a = new Qka();

    public final Client c = new Client();

    public static class Client {
        public ala a(Context context, String adUnitId, df adapterCreator) {
            return new ala();
        }
    }
}
