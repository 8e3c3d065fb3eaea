/*
 * Built around the TemplatesFragment it is given. The which argument is ignored, so whichever
 * dialog button carries this listener cancels the dialog and calls openAppSettings.
 */
package app.logo.editor;

import android.content.DialogInterface;

/**
 * Closes the dialog first, then opens this app's settings page through the fragment.
 */
public class TemplatesSettingsClickListener implements DialogInterface.OnClickListener {
    public final TemplatesFragment activity;

    public TemplatesSettingsClickListener(TemplatesFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.activity.openAppSettings();
    }
}
