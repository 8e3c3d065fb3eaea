package d.j.b.a.a;

/** Stand-in for Google Mobile Ads' AdRequest and its Builder (a() builds). */
public class e_2 {
    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
