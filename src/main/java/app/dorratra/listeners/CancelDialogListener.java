/*
 * Dialog button handler that cancels the dialog it belongs to. The activity passed to the
 * constructor is not stored or used.
 */
package app.dorratra.listeners;

import android.content.DialogInterface;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(DorraTraActivity activity) {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
