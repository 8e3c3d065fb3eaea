/*
 * Dialog button handler that only cancels the dialog; the PosterCatActivity passed to the
 * constructor is not kept.
 */
package app.logo.editor;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(PosterCatActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
