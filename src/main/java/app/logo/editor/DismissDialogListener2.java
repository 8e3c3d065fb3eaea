/*
 * Volley error listener for the poster image request queued in ImageDownloadCallback; on failure
 * it only dismisses the non-cancelable wait dialog that callback showed.
 */
package app.logo.editor;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class DismissDialogListener2 implements Response.ErrorListener {

    /**
     * Dismisses the progress dialog when fetching the poster image fails.
     */

    public final ProgressDialog dialog;

    @Override
    public void onErrorResponse(final VolleyError error) {
        dialog.dismiss();
    }

    public DismissDialogListener2(final ImageDownloadCallback imageDownloadCallback, final ProgressDialog dialog) {
        this.dialog = dialog;
    }
}
