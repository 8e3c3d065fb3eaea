/*
 * Runnable that sets DorraTraActivity.isSelected to true and then posts the activity's
 * hideRunnable to hideHandler, so the flag is already set when hideRunnable runs.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class DorraTraRedrawTask implements Runnable {
    public final DorraTraActivity activity;

    public DorraTraRedrawTask(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isSelected = true;
        activity.hideHandler.post(activity.hideRunnable);
    }
}
