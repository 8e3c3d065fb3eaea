package d.a.c.a;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import d.a.c.t;
import d.a.c.x;

/**
 * Stand-in for the obfuscated name of Volley's StringRequest: f() is getParams(), the POST form
 * fields; the request itself is the served Volley StringRequest.
 */
public class k_2 extends StringRequest {
    public k_2(int method, String url, t.b_2 listener, t.a_2 errorListener) {
        super(method, url, listener::a, error -> errorListener.a(new x(error)));
    }

    public Map<String, String> f() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return f();
    }
}
