/*
 * Volley string request that sends the form parameters key, cat_id, post_id and device, where
 * device is always 1. The fragment argument is not kept.
 */
package app.logo.editor;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class PostRequest extends StringRequest {
    public final int catId;
    public final String key;
    public final int postId;

    public PostRequest(TemplatesFragment templatesFragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String key, int catId, int postId) {
        super(method, url, listener, errorListener);
        this.key = key;
        this.catId = catId;
        this.postId = postId;
    }

    /**
     * Volley calls this to build the body of POST and PUT requests, so the ints are turned into
     * strings here; for example, catId 7 is sent as "7".
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("key", this.key);
        hashMap.put("device", "1");
        hashMap.put("cat_id", String.valueOf(this.catId));
        hashMap.put("post_id", String.valueOf(this.postId));
        return hashMap;
    }
}
