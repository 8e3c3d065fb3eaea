package app.logo.editor;

import java.util.HashMap;
import java.util.Map;

public class StickerListRequest extends d.a.c.a.k_2 {
    public StickerListRequest(StickerFragment outer, int GET, String s, d.a.c.t.b_2 bRes, d.a.c.t.a_2 ErrorRes){
        super(GET, s, bRes, ErrorRes);
    }
    /**
     * Sends device=1 as its only parameter; the fragment passed in is not kept.
     */
    @Override
    public Map<String, String> f() {
        Map<String, String> params = new HashMap<>();
        params.put("device","1");

        return params;
    }
}
