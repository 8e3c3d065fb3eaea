package l.a.a;

/** Stand-in for the obfuscated name of LineColorPicker's OnColorChangedListener: a(color). */
public interface c_2 {
    void a(int color);
}
