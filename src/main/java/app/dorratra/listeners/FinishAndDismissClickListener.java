/*
 * Dialog button handler that finishes the activity and then dismisses the dialog that holds the
 * button.
 */
package app.dorratra.listeners;

import android.app.Dialog;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class FinishAndDismissClickListener implements View.OnClickListener {
    public final DorraTraActivity activity;
    public final Dialog dialog;

    public FinishAndDismissClickListener(DorraTraActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // finish only schedules the close, so dismissing the dialog afterwards still runs.
        activity.finish();
        dialog.dismiss();
    }
}
