/*
 * Dialog button handler that only cancels the dialog; the fragment argument is not kept.
 */
package app.logo.editor;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(TemplatesFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
