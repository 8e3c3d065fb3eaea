/*
 * Dialog button handler that cancels the dialog first and then asks PosterCatActivity to open the
 * app's settings screen.
 */
package app.logo.editor;

import android.content.DialogInterface;

public class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final PosterCatActivity fragment;

    public OpenSettingsClickListener(PosterCatActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.fragment.openAppSettings();
    }
}
