/*
 * Runnable that, when run, hands the shared static DorraTraActivity.previewImage and the activity
 * to AppConstants.restore; it does nothing else.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import app.dorratra.utils.AppConstants;

public class DorraTraRestoreTask implements Runnable {
    public final DorraTraActivity activity;

    public DorraTraRestoreTask(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppConstants.restore(DorraTraActivity.previewImage, activity);
    }
}
