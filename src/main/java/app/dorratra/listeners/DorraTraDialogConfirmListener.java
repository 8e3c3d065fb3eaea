/*
 * Dialog button handler that first cancels its dialog and then calls the activity's
 * openAppSettings, so the dialog is closed before settings are opened.
 */
package app.dorratra.listeners;

import android.content.DialogInterface;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class DorraTraDialogConfirmListener implements DialogInterface.OnClickListener {
    public final DorraTraActivity activity;

    public DorraTraDialogConfirmListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.activity.openAppSettings();
    }
}
