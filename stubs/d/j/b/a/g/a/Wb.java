package d.j.b.a.g.a;

/**
 * Stand-in for Google Mobile Ads' UnifiedNativeAd implementation: c the icon. The native loader
 * stand-in never makes one (it fetches nothing).
 */
public class Wb extends d.j.b.a.a.c.j_2 {
    public Xa c;

    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public Object c() {
        return null;
    }
}
