package app.logo.editor;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class StickerRequest extends StringRequest {
    public final PosterCatActivity owner;
    public final String apiKey;

    public StickerRequest(PosterCatActivity owner, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String apiKey) {
        super(method, url, listener, errorListener);

        this.owner = owner;
        this.apiKey = apiKey;
    }

    /**
     * Category id and ratio are read from the activity each time getParams() runs. The key is fixed when
     * the request is built.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("key", apiKey);
        params.put("device","1");
        params.put("package", "com.dorratra.designer.creator");
        params.put("cat_id", String.valueOf(PosterCatActivity.getCatId(owner)));
        params.put("ratio", PosterCatActivity.getRatio(owner));
        return params;
    }
}
