/*
 * Click handler that closes a dialog and then clears the activity's isDirty flag.
 */
package app.dorratra.listeners;

import android.app.Dialog;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class DismissDialogClickListener implements View.OnClickListener {

    private final DorraTraActivity activity;
    private final Dialog dialog;

    public DismissDialogClickListener(DorraTraActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // With isDirty false, the next confirm in AddTextClickListener adds a new sticker instead
        // of editing one.
        activity.isDirty = false;
    }
}
