package app.logo.editor;

import android.content.DialogInterface;

/**
 * Closes the dialog first, then opens this app's settings page through the fragment.
 */
public class CancelClickListener2 implements DialogInterface.OnClickListener {
    public final TemplatesFragment activity;

    public CancelClickListener2(TemplatesFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.activity.openAppSettings();
    }
}
