/*
 * Dialog button handler that cancels its dialog. The saved-logos activity passed to the
 * constructor is not stored or used.
 */
package app.dorratra.listeners;

import android.content.DialogInterface;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_MyLogoActivity;

public class MyLogoCancelDialogListener implements DialogInterface.OnClickListener {
    public MyLogoCancelDialogListener(Logo_Maker_MyLogoActivity activity) {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
