package app.logo.editor;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorratra.designer.creator.Logo_Maker_Application;

import app.core.AppConstants;

/**
 * Error handler for the PosterCatActivity category request: switches to the
 * default URLs, cancels the pending "PosterCatActivity" requests and retries
 * the load.
 */
public class CategoryErrorListenerB implements Response.ErrorListener {
    public final PosterCatActivity host;

    public CategoryErrorListenerB(PosterCatActivity host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("PosterCatActivity", "Error: " + error.getMessage());

        // These are static fields, so every later request in the process uses the default URLs,
        // not only this retry.
        AppConstants.activeBaseUrl = AppConstants.defaultBaseUrl;

        AppConstants.posterBaseUrl = AppConstants.defaultPosterBaseUrl;
        AppConstants.activeApiUrl = AppConstants.defaultApiUrl;
        // Cancels before retryLoad, so responses to the old URLs are not delivered alongside the
        // retry's.
        Logo_Maker_Application.getInstance().cancelAll("PosterCatActivity");

        host.retryLoad();
    }
}
