package d.j.b.a.a.c;

/** Stand-in for Google Mobile Ads' NativeAdOptions and its Builder (c the AdChoices corner). */
public class c_2 {
    public final int adChoicesPlacement;

    c_2(int adChoicesPlacement) {
        this.adChoicesPlacement = adChoicesPlacement;
    }

    public static class a_2 {
        public int c;

        public c_2 a() {
            return new c_2(c);
        }
    }
}
