package app.logo.editor;

import android.content.DialogInterface;

public class DismissCancelListener implements DialogInterface.OnClickListener {
    /**
     * The fragment argument is never stored, so clicking only cancels the dialog.
     */
    public DismissCancelListener(LogoDesignerFragment logoDesignerFragment) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
