package app.logo.editor;

import android.app.ProgressDialog;

/**
 * Error callback for a thumbnail image request; it only closes the wait dialog.
 */
public class ProgressDismissListener implements d.a.c.t.a_2 {
    public final ProgressDialog progressDialog;

    public ProgressDismissListener(ThumbnailClickListener listener, ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(d.a.c.x error) {
        this.progressDialog.dismiss();
    }
}
