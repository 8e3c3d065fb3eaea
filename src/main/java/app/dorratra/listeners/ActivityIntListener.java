package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import uz.shift.colorpicker.OnColorChangedListener;

/**
 * Applies the received int to the activity as the text background color.
 */
public class ActivityIntListener implements OnColorChangedListener {

    private final DorraTraActivity activity;

    public ActivityIntListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int c) {
        activity.setTextBackgroundColor(c);
    }
}
