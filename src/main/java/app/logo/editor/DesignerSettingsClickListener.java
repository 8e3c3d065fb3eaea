/*
 * Ties a dialog button to LogoDesignerFragment: the host given at construction is the one whose
 * openAppSettings runs.
 */
package app.logo.editor;

import android.content.DialogInterface;

public class DesignerSettingsClickListener implements DialogInterface.OnClickListener {
    public final LogoDesignerFragment host;

    public DesignerSettingsClickListener(LogoDesignerFragment logoDesignerFragment) {
        this.host = logoDesignerFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog before opening settings. The button index is ignored.
        dialog.cancel();
        this.host.openAppSettings();
    }
}
