package d.j.b.a.g.a;

/** Stand-in for Google Mobile Ads' wrapper of NativeAdOptions. */
public class Na {
    public final d.j.b.a.a.c.c_2 a;

    public Na(d.j.b.a.a.c.c_2 options) {
        this.a = options;
    }
}
