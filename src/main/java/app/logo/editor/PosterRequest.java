/*
 * Volley string request for one poster. Its form parameters are the key, a fixed "device" value of
 * "1", and the category and post ids as decimal strings, all from the constructor. The
 * FirstTabFragment argument is not kept.
 */
package app.logo.editor;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class PosterRequest extends StringRequest {

    public final String key;
    public final int categoryId;
    public final int postId;

    public PosterRequest(final FirstTabFragment fragment, final int method, final String url, final Response.Listener<String> listener, final Response.ErrorListener errorListener, final String key, final int categoryId, final int postId) {
        super(method, url, listener, errorListener);
        this.key=key;
        this.categoryId=categoryId;
        this.postId=postId;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley reads getParams only when building a POST or PUT body, so with GET these values
        // are not sent.
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key", key);
        hashMap.put("device", "1");
        hashMap.put("cat_id", String.valueOf(categoryId));
        hashMap.put("post_id", String.valueOf(postId));
        return hashMap;
    }
}
