/*
 * Dialog button handler for Logo_Maker_TemplateListActivity that cancels the dialog whichever
 * button was pressed; the activity is not kept.
 */
package app.dorratra.listeners;

import android.content.DialogInterface;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_TemplateListActivity;

public class TemplateDialogCancelListener implements DialogInterface.OnClickListener {

    public TemplateDialogCancelListener(Logo_Maker_TemplateListActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
