package c.y;

import a.c.a.a.i_2;

/** Stand-in for the helper that makes a billing log entry: Y0(reason, operation, result). */
public final class t {
    private t() {
    }

    public static Object Y0(int reason, int operation, i_2 result) {
        return "reason " + reason + ", operation " + operation + ": " + result.a_5 + " " + result.b;
    }
}
