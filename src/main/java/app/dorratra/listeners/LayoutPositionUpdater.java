/*
 * Reads where the activity's lay_scroll view sits on screen and stores its vertical coordinate in
 * both screenY and contentTopOffset; PostLayoutRunnable posts it onto the view.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class LayoutPositionUpdater implements Runnable {
    public final PostLayoutRunnable holder;

    public LayoutPositionUpdater(PostLayoutRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // getLocationOnScreen fills index 0 with x and index 1 with y, in pixels; only y is kept.
        int[] locations = new int[2];
        holder.activity.lay_scroll.getLocationOnScreen(locations);
        DorraTraActivity activity = holder.activity;
        activity.screenY = locations[1];
        activity.contentTopOffset = activity.screenY;
    }
}
