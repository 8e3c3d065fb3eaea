package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class DorraTraScrollRunnable implements Runnable {
    public final DorraTraActivity activity;

    public DorraTraScrollRunnable(DorraTraActivity activity) {
        this.activity = activity;
    }

    /**
     * Reposts itself every time, so it repeats until removed from the handler. The delay comes
     * from accessCropRadius.
     */
    public void run() {
        if (this.activity.lay_scroll != null) {
            this.activity.removePositionScrollView(this.activity.dividerView);
        }
        this.activity.hideHandler.postDelayed(this, DorraTraActivity.accessCropRadius(this.activity));
    }
}
