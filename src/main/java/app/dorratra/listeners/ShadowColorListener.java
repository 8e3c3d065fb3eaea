/*
 * Feeds the inline picker's colours into the same setTextStyle call that the shadow colour dialog
 * uses, so both change text shadows the same way.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import uz.shift.colorpicker.OnColorChangedListener;

public class ShadowColorListener implements OnColorChangedListener {
    public final DorraTraActivity activity;

    public ShadowColorListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int color) {
        // setTextStyle sets the shadow colour of the active text views.
        activity.setTextStyle(color);
    }
}
