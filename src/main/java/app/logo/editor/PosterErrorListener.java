/*
 * Volley error listener for FirstTabFragment's poster data request. It logs the error message
 * under the "ContentValues" tag and closes the fragment's progress dialog when one exists and is
 * showing.
 */
package app.logo.editor;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class PosterErrorListener implements Response.ErrorListener {

    /**
     * Logs the error and dismisses the download progress dialog if one is visible.
     */

    public final FirstTabFragment fragment;

    @Override
    public void onErrorResponse(final VolleyError error) {
        Log.e("ContentValues", "Error: " + error.getMessage());
        // Any exception from the dialog calls is printed and not rethrown out of this callback.
        try {
            if (FirstTabFragment.getProgressDialog(fragment) != null && FirstTabFragment.getProgressDialog(fragment).isShowing()) {
                FirstTabFragment.getProgressDialog(fragment).dismiss();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public PosterErrorListener(final FirstTabFragment fragment) {
        this.fragment = fragment;
    }
}
