/*
 * Runnable that passes the value returned by DorraTraActivity.accessAddTextLayout for the given
 * activity, together with the activity itself, to AppConstants.start.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import app.dorratra.utils.AppConstants;

public class DorraTraStartTask implements Runnable {
    public final DorraTraActivity activity;

    public DorraTraStartTask(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppConstants.start(DorraTraActivity.accessAddTextLayout(activity), activity);
    }
}
