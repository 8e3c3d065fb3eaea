package b.w;

/** Stand-in for the obfuscated precondition helper: a(value, message) throws if value is null. */
public final class Q {
    private Q() {
    }

    public static <T> T a(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
