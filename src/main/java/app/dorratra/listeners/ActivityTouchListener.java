/*
 * Touch handler that calls the activity's resetPanels on every touch it receives and reports each
 * touch as handled.
 */
package app.dorratra.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class ActivityTouchListener implements View.OnTouchListener {

    private final DorraTraActivity activity;

    public ActivityTouchListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.resetPanels();
        // Returning true consumes the event, so the view gets no later touch events of its own
        // from this gesture.
        return true;
    }
}
