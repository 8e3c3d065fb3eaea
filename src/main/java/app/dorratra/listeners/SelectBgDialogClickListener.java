/*
 * From a dialog button, cancels the dialog and then calls the activity's static openAppSettings
 * helper with that activity, so the dialog is closed before settings open.
 */
package app.dorratra.listeners;

import android.content.DialogInterface;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_SelectBGIMGActivity;

public class SelectBgDialogClickListener  implements DialogInterface.OnClickListener {
    public final Logo_Maker_SelectBGIMGActivity activity;

    public SelectBgDialogClickListener(Logo_Maker_SelectBGIMGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Logo_Maker_SelectBGIMGActivity.openAppSettings(activity);
    }
}
