package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import app.util.AppUtils;

public class DorraTraSlideTask implements Runnable {
    public final DorraTraActivity activity;
    public final float fromY;
    public final float toY;

    public DorraTraSlideTask(DorraTraActivity activity, float fromY, float toY) {
        this.activity = activity;
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    public void run() {
        // Equal positions leave the container where it is. Otherwise it goes to contentTopOffset
        // minus AppUtils.dpToPx(activity, 50f).
        if (fromY != toY) {
            activity.lay_scroll.setY(activity.contentTopOffset - AppUtils.dpToPx(activity, 50.0f));
        }
    }
}
