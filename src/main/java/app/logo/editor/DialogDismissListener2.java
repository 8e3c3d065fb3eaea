package app.logo.editor;

import android.app.ProgressDialog;

/**
 * Error callback for the thumbnail download: it only closes the progress dialog.
 */
public class DialogDismissListener2 implements d.a.c.t.a_2 {
    public final ProgressDialog dialog;

    public DialogDismissListener2(ThumbnailClickListener outer, ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(d.a.c.x error) {
        dialog.dismiss();
    }
}
