/*
 * Error handler for BackgroundImageListener's image request. On any Volley error it only dismisses
 * the wait dialog, which the user cannot cancel. Nothing is saved, and the listener argument is
 * not kept.
 */
package app.logo.editor;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class DismissErrorListener implements Response.ErrorListener {
    public final ProgressDialog progressDialog;

    public DismissErrorListener(BackgroundImageListener listener, ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.progressDialog.dismiss();
    }
}
