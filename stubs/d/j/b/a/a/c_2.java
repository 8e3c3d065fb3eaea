package d.j.b.a.a;

/** Stand-in for Google Mobile Ads' AdListener: a() closed, a(code) failed to load, d() loaded. */
public abstract class c_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
