package d.a.b.a;

/** Stand-in for the shrinker's shared StringBuilder helper: a(prefix) = new StringBuilder(prefix). */
public final class a_2 {
    public static StringBuilder a(String prefix) {
        return new StringBuilder(prefix);
    }
}
