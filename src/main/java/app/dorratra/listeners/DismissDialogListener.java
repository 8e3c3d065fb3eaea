/*
 * Dismisses the given dialog when the view is clicked; the activity argument is accepted but never
 * stored or used.
 */
package app.dorratra.listeners;

import android.app.Dialog;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(DorraTraActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
