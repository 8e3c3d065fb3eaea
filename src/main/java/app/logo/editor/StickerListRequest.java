package app.logo.editor;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class StickerListRequest extends StringRequest {
    public StickerListRequest(StickerFragment outer, int GET, String s, Response.Listener<String> bRes, Response.ErrorListener ErrorRes){
        super(GET, s, bRes, ErrorRes);
    }
    /**
     * Sends device=1 as its only parameter; the fragment passed in is not kept.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("device","1");

        return params;
    }
}
