package app.dorratra.listeners;

import android.util.Log;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

/**
 * Forwards the picked color to the activity as the text background color; cancelling only logs.
 */
public class ColorPickerListener implements m.a.h_2.a_2 {

    private final DorraTraActivity activity;

    public ColorPickerListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m.a.h_2 dialog, int color) {
        activity.setTextBackgroundColor(color);
    }

    @Override
    public void a(m.a.h_2 dialog) {
        Log.e("PosterMAKERActivity", "onCancel: ");
    }
}
