package d.a.c;

/** Stand-in for the obfuscated name of Volley's Response: its two callback interfaces. */
public class t {

    /** Response.ErrorListener: a(error) = onErrorResponse. */
    public interface a_2 {
        void a(x error);
    }

    /** Response.Listener: a(response) = onResponse. */
    public interface b_2<T> {
        void a(T response);
    }
}
