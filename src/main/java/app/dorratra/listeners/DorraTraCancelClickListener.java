package app.dorratra.listeners;

import android.content.DialogInterface;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_MyLogoActivity;

public class DorraTraCancelClickListener implements DialogInterface.OnClickListener {
    public final Logo_Maker_MyLogoActivity activity;

    public DorraTraCancelClickListener(Logo_Maker_MyLogoActivity activity) {
        this.activity = activity;
    }

    /**
     * Despite the name, this cancels the dialog and then opens the app settings.
     */
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.activity.openAppSettings();
    }
}
