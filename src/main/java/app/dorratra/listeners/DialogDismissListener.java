/*
 * Closes a given dialog when a view is clicked; the activity passed to the constructor is neither
 * stored nor used.
 */
package app.dorratra.listeners;

import android.app.Dialog;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_MyLogoActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Logo_Maker_MyLogoActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
