/*
 * Volley string request that sends a key, a fixed device value, and the category and post ids as
 * form parameters; the activity argument is accepted but not stored.
 */
package app.dorratra.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_TemplateListActivity;

import java.util.HashMap;
import java.util.Map;

public class TemplateParamsRequest extends StringRequest {

    public final String key;
    public final int catId;
    public final int postId;

    public TemplateParamsRequest(Logo_Maker_TemplateListActivity activity,int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                                 String key, int catId, int postId) {
        super(method, url, listener, errorListener);
        this.key = key;
        this.catId = catId;
        this.postId = postId;
    }

    @Override
    public Map<String, String> getParams() { // this is the parameters of api
        // Volley calls this to build the request body. The ints become strings, so a catId of 7 is
        // sent as "7", and device is always "1".
        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        params.put("device", "1");
        params.put("cat_id", catId + "");
        params.put("post_id", postId + "");
        return params;
    }
}
