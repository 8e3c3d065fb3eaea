/*
 * Volley string request for the sticker list, sent by StickerFragment.fetchStickers with POST.
 * Volley puts the getParams map into the POST body, here only device=1.
 */
package app.logo.editor;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class StickerListRequest extends StringRequest {
    public StickerListRequest(StickerFragment outer, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener){
        super(method, url, listener, errorListener);
    }
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("device","1");

        return params;
    }
}
