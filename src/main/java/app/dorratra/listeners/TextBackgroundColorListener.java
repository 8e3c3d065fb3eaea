/*
 * Bridge from the colour picker to DorraTraActivity. Each reported colour is passed unchanged to
 * setTextBackgroundColor, which is the only call it makes.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import uz.shift.colorpicker.OnColorChangedListener;

/**
 * Applies the picked colour to the activity as the text background color.
 */
public class TextBackgroundColorListener implements OnColorChangedListener {

    private final DorraTraActivity activity;

    public TextBackgroundColorListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int color) {
        activity.setTextBackgroundColor(color);
    }
}
