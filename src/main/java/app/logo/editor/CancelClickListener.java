package app.logo.editor;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public final LogoDesignerFragment host;

    public CancelClickListener(LogoDesignerFragment logoDesignerFragment) {
        this.host = logoDesignerFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        // Closes the dialog before opening settings. The button index is ignored.
        dialogInterface.cancel();
        this.host.openAppSettings();
    }
}
