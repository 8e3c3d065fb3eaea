/*
 * Dialog button handler that cancels the dialog whose button was pressed, whichever button it was.
 */
package app.logo.editor;

import android.content.DialogInterface;

public class DismissCancelListener implements DialogInterface.OnClickListener {
    public DismissCancelListener(LogoDesignerFragment logoDesignerFragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
