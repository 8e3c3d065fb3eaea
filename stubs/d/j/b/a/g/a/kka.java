package d.j.b.a.g.a;

/** Stand-in for Google Mobile Ads' wrapper of an AdListener. */
public class kka {
    public final d.j.b.a.a.c_2 a;

    public kka(d.j.b.a.a.c_2 listener) {
        this.a = listener;
    }
}
