/*
 * On click, asks the DorraTraActivity to request camera permission and then dismisses the given
 * dialog, so the request starts before the dialog closes.
 */
package app.dorratra.listeners;

import android.app.Dialog;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DorraTraActivity activity;

    public DialogDismissClickListener(DorraTraActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.requestCameraPermission();
        dialog.dismiss();
    }
}
