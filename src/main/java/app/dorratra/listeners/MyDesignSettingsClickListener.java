/*
 * Gives a dialog on the My Design screen a button that leads to this app's system settings via
 * Logo_Maker_MyDesignActivity.openAppSettings.
 */
package app.dorratra.listeners;

import android.content.DialogInterface;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_MyDesignActivity;

/**
 * Dialog button that closes the dialog, then opens the app settings screen.
 */
public class MyDesignSettingsClickListener implements DialogInterface.OnClickListener {
    /**
     * The screen whose openAppSettings is called once the dialog has been cancelled.
     */
    public final Logo_Maker_MyDesignActivity activity;

    public MyDesignSettingsClickListener(Logo_Maker_MyDesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancel first so the dialog is closed before settings opens.
        dialog.cancel();
        activity.openAppSettings();
    }
}
