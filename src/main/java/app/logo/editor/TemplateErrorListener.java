/*
 * Error handler for the template request. It logs the Volley message and closes the fragment's
 * progress dialog if it is showing.
 */
package app.logo.editor;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class TemplateErrorListener implements Response.ErrorListener {
    public final TemplatesFragment fragment;

    public TemplateErrorListener(TemplatesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Template_ViewPager", "Error: " + error.getMessage());
        try {
            // The dialog may be null or already closed, and dismiss can throw if its window is
            // detached, so any exception is printed instead.
            if (this.fragment.progressDialog != null && this.fragment.progressDialog.isShowing()) {
                this.fragment.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
