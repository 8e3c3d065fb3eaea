/*
 * Dialog button handler for Logo_Maker_GradientBgActivity that cancels the dialog on any button;
 * the activity argument is discarded.
 */
package app.dorratra.listeners;

import android.content.DialogInterface;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_GradientBgActivity;

public class GradientDialogCancelListener implements DialogInterface.OnClickListener {

    public GradientDialogCancelListener(Logo_Maker_GradientBgActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
