package d.k.a.b;

/** Stand-in for the bottom navigation bar library's item click listener (not served). */
public interface a_2 {
    void a(int position, String title);

    void b(int position, String title);
}
