/*
 * A Volley error listener that only closes the progress dialog, so a failed download ends the wait
 * without saving a file or telling the host.
 */
package app.logo.editor;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class DownloadDismissListener implements Response.ErrorListener {

    public final ProgressDialog pd;

    public DownloadDismissListener(ImageDownloadRequester imageDownloadRequester, ProgressDialog pd){
        this.pd = pd;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        pd.dismiss();
    }
}
