/*
 * Button handler that sends the user from a dialog on the My Logo screen to this app's system
 * settings.
 */
package app.dorratra.listeners;

import android.content.DialogInterface;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_MyLogoActivity;

public class MyLogoSettingsClickListener implements DialogInterface.OnClickListener {
    public final Logo_Maker_MyLogoActivity activity;

    public MyLogoSettingsClickListener(Logo_Maker_MyLogoActivity activity) {
        this.activity = activity;
    }

    /**
     * Cancels the dialog and then opens the app settings.
     */
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not read, so every button of the dialog does the same thing.
        dialog.cancel();
        this.activity.openAppSettings();
    }
}
