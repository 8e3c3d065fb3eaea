package d.j.b.a.a.c;

/** Stand-in for Google Mobile Ads' UnifiedNativeAd: a() advertiser, b() headline, c() main image. */
public abstract class j_2 {
    public abstract String a();

    public abstract String b();

    public abstract Object c();

    /** OnUnifiedNativeAdLoadedListener */
    public interface a_2 {
        void a(j_2 ad);
    }
}
