package a.l.b.b.f.q;

import java.util.List;

/** Stand-in for the helper that tells whether a purchase list holds a paid purchase (state 1). */
public final class j_2 {
    private j_2() {
    }

    public static boolean N(List<a.c.a.a.j_2> purchases) {
        if (purchases == null) {
            return false;
        }
        for (a.c.a.a.j_2 purchase : purchases) {
            if (purchase.a() == 1) {
                return true;
            }
        }
        return false;
    }
}
