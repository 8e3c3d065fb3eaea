package d.c.a;

/** Stand-in for the obfuscated name of Glide's Priority (same constants). */
public enum h_2 {
    IMMEDIATE, HIGH, NORMAL, LOW
}
