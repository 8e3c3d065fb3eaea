/*
 * A Volley string request for the background catalogue whose only change is the fixed form
 * parameter below.
 */
package app.logo.editor;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class BackgroundListRequest extends StringRequest {
    public BackgroundListRequest(LogoBackgroundFragment outer, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * Sends device=1 as its only parameter, as StickerListRequest does.
     */
    @Override
    public Map<String, String> getParams() {
        // Volley sends these as the form-encoded body, and only for methods that carry a body,
        // such as POST.
        Map<String, String> params = new HashMap<>();
        params.put("device", "1");
        return params;
    }
}
