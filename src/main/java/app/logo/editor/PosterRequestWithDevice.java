package app.logo.editor;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class PosterRequestWithDevice extends StringRequest {

    /**
     * Request that sends a single "device" param (value "1").
     */

    public PosterRequestWithDevice(final FirstTabFragment fragment, final int method, final String url, final Response.Listener<String> listener, final Response.ErrorListener errorListener) {
        // The FirstTabFragment argument is not stored; only the method, URL and listeners reach
        // Volley.
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("device", "1");
        return hashMap;
    }
}
