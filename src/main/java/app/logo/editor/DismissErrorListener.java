package app.logo.editor;

import android.app.ProgressDialog;

/**
 * Error callback for the background image request; it only closes the wait dialog.
 */
public class DismissErrorListener implements d.a.c.t.a_2 {
    public final ProgressDialog progressDialog;

    public DismissErrorListener(BackgroundImageListener listener, ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(d.a.c.x error) {
        this.progressDialog.dismiss();
    }
}
