/*
 * Deferred start of template loading: each run creates a fresh task bound to the activity, so
 * running it twice starts two loads.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

/**
 * Runs the activity's TemplateLoadTask for one index.
 */
public class ExecuteTaskRunnable implements Runnable {

    private final DorraTraActivity activity;
    private final int index;

    public ExecuteTaskRunnable(DorraTraActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        // The task is built with a null argument and receives the index as text, so index 3 is
        // passed as "3".
        activity.new TemplateLoadTask(null).execute(String.valueOf(index));
    }
}
