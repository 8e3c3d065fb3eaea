package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import l.a.a.c_2;

/**
 * Applies the received int to the activity as the text background color.
 */
public class ActivityIntListener implements c_2 {

    private final DorraTraActivity activity;

    public ActivityIntListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int c) {
        activity.setTextBackgroundColor(c);
    }
}
