package d.b.g;

/** Stand-in for an unidentified library's start-up call (no arguments); does nothing. */
public class b_2 {
    public static void a() {
    }
}
