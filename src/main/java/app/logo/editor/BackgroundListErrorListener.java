/*
 * A Volley error listener for the background catalogue request that writes the failure to the log.
 */
package app.logo.editor;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed background catalogue request is only logged; the panel stays empty.
 */
public class BackgroundListErrorListener implements Response.ErrorListener {
    public final LogoBackgroundFragment fragment;

    public BackgroundListErrorListener(LogoBackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // getMessage() may return null, which string concatenation turns into the text null.
        Log.e("Fragment_BGImg", "Error: " + error.getMessage());
    }
}
