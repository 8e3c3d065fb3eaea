package app.logo.editor;

import java.util.HashMap;
import java.util.Map;

public class BackgroundListRequest extends d.a.c.a.k_2 {
    public BackgroundListRequest(LogoBackgroundFragment outer, int method, String url, d.a.c.t.b_2 listener, d.a.c.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * Sends device=1 as its only parameter, as StickerListRequest does.
     */
    @Override
    public Map<String, String> f() {
        Map<String, String> params = new HashMap<>();
        params.put("device", "1");
        return params;
    }
}
