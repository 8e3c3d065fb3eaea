/*
 * A Volley error listener that only closes the progress dialog, so a failed request ends the wait
 * with no file saved and no host call.
 */
package app.logo.editor;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SaveDismissListener implements Response.ErrorListener {

    public final ProgressDialog pd;

    public SaveDismissListener(BackgroundClickListener clickListener, ProgressDialog pd){
        this.pd = pd;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        pd.dismiss();
    }
}
