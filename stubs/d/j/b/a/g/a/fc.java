package d.j.b.a.g.a;

/** Stand-in for Google Mobile Ads' wrapper of a native-ad-loaded listener. */
public class fc {
    public final d.j.b.a.a.c.j_2.a_2 a;

    public fc(d.j.b.a.a.c.j_2.a_2 listener) {
        this.a = listener;
    }
}
