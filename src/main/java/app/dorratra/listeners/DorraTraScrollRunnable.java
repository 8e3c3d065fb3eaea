package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class DorraTraScrollRunnable implements Runnable {
    public final DorraTraActivity activity;

    public DorraTraScrollRunnable(DorraTraActivity activity) {
        this.activity = activity;
    }

    /**
     * Reposts itself every time, so it repeats until removed from the handler. The delay comes
     * from getStickerSizeProgress.
     */
    public void run() {
        if (this.activity.scrollContainer != null) {
            this.activity.removePositionScrollView(this.activity.dividerView);
        }
        this.activity.handler.postDelayed(this, DorraTraActivity.getStickerSizeProgress(this.activity));
    }
}
