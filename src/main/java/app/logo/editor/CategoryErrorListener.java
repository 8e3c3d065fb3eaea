/*
 * Reacts to a failed Volley request on the category screen: it logs the error message, resets the
 * shared AppConstants base, poster and API URL fields to their default values, calls the
 * application's cancelAll with the "PosterCatActivity" tag, then asks the host to load again.
 */
package app.logo.editor;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorratra.designer.creator.Logo_Maker_Application;

import app.core.AppConstants;

public class CategoryErrorListener implements Response.ErrorListener {
    public final PosterCatActivity host;

    public CategoryErrorListener(PosterCatActivity host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("PosterCatActivity", "Error: " + error.getMessage());

        // fall back to the default URLs
        AppConstants.activeBaseUrl = AppConstants.defaultBaseUrl;

        AppConstants.posterBaseUrl = AppConstants.defaultPosterBaseUrl;
        AppConstants.activeApiUrl = AppConstants.defaultApiUrl;
        Logo_Maker_Application.getInstance().cancelAll("PosterCatActivity");

        host.retryLoad();
    }
}
