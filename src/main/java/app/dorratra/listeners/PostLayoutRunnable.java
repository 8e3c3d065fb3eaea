/*
 * Posts a LayoutPositionUpdater onto lay_scroll's queue, so the position is read later on the main
 * thread rather than at once.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class PostLayoutRunnable implements Runnable {
    public final DorraTraActivity activity;

    public PostLayoutRunnable(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.lay_scroll.post(new LayoutPositionUpdater(this));
    }
}
