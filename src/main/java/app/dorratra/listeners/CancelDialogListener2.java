/*
 * Cancels the dialog whose button was pressed; the activity passed to the constructor is neither
 * kept nor used.
 */
package app.dorratra.listeners;

import android.content.DialogInterface;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_SelectBGIMGActivity;

public class CancelDialogListener2 implements DialogInterface.OnClickListener {
    public CancelDialogListener2(Logo_Maker_SelectBGIMGActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
