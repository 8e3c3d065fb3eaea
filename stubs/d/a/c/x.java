package d.a.c;

import com.android.volley.VolleyError;

/** Stand-in for the obfuscated name of Volley's VolleyError: carries the served library's error as its cause. */
public class x extends VolleyError {
    public x(VolleyError error) {
        super(error.getMessage(), error);
    }
}
