/*
 * Volley error callback that dismisses the progress dialog it was given, so a failed sticker
 * download does not leave the wait dialog open.
 */
package app.logo.editor;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class DialogDismissListener2 implements Response.ErrorListener {
    public final ProgressDialog dialog;

    public DialogDismissListener2(ThumbnailClickListener outer, ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        dialog.dismiss();
    }
}
