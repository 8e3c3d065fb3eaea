package d.a.c.a;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageRequest;

import d.a.c.t;
import d.a.c.x;

/** Stand-in for the obfuscated name of Volley's ImageRequest (the served one). */
public class i_2 extends ImageRequest {
    public i_2(String url, t.b_2 listener, int maxWidth, int maxHeight, Bitmap.Config decodeConfig, t.a_2 errorListener) {
        super(url, listener::a, maxWidth, maxHeight, decodeConfig, error -> errorListener.a(new x(error)));
    }
}
