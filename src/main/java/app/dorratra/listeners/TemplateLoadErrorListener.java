/*
 * Handles a failed Volley template request for Logo_Maker_TemplateListActivity by logging the
 * error message and closing the activity's progress dialog if it is still showing.
 */
package app.dorratra.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_TemplateListActivity;

public class TemplateLoadErrorListener implements Response.ErrorListener {
    public final Logo_Maker_TemplateListActivity activity;

    public TemplateLoadErrorListener(Logo_Maker_TemplateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TemplateActivity", "Error: " + error.getMessage());
        // Any exception from checking or dismissing the dialog is printed and not rethrown, so
        // this error callback does not throw.
        try {
            // dismiss the progress dialog when the request fails
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
