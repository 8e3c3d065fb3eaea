/*
 * Dialog button handler that asks the activity for camera permission by its alternate path and
 * then closes the given dialog.
 */
package app.dorratra.listeners;

import android.app.Dialog;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class ConfirmDismissClickListener implements View.OnClickListener {
    public final DorraTraActivity activity;
    public final Dialog dialog;

    public ConfirmDismissClickListener(DorraTraActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The permission request starts before the dialog is dismissed.
        activity.requestCameraPermissionAlt();
        dialog.dismiss();
    }
}
