/*
 * Connects the AmbilWarna colour picker to the editor: the chosen colour reaches the activity
 * given at construction as a plain ARGB int, and cancelling leaves the background unchanged.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

public class BackgroundColorDialogListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    /**
     * The editor that receives every chosen colour; it is set once and never replaced.
     */
    public final DorraTraActivity activity;

    public BackgroundColorDialogListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    /**
     * onOk drives updateBackgroundColor; onCancel does nothing.
     */
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.updateBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
