package app.logo.editor;

import android.util.Log;

/**
 * A failed background catalogue request is only logged; the panel stays empty.
 */
public class BackgroundListErrorListener implements d.a.c.t.a_2 {
    public final LogoBackgroundFragment fragment;

    public BackgroundListErrorListener(LogoBackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d.a.c.x error) {
        Log.e("Fragment_BGImg", "Error: " + error.getMessage());
    }
}
