/*
 * Cancels the dialog that was clicked, for any button; the Logo_Maker_MyDesignActivity passed in
 * is neither stored nor used.
 */
package app.dorratra.listeners;

import android.content.DialogInterface;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_MyDesignActivity;

public class MyDesignDialogCancelListener implements DialogInterface.OnClickListener {
    public MyDesignDialogCancelListener(Logo_Maker_MyDesignActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
