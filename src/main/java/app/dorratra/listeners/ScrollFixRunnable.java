/*
 * Runnable that clamps the scroll layout's Y to zero when it is above the top, then clicks the
 * second back button.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class ScrollFixRunnable implements Runnable {
    public final DorraTraActivity activity;

    public ScrollFixRunnable(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only negative values change: Y of -35 becomes 0, while 12 is left as it is.
        if (activity.lay_scroll.getY() < 0.0f) {
            activity.lay_scroll.setY(0.0f);
        }
        DorraTraActivity.accessSecondBackButton(activity).performClick();
    }
}
