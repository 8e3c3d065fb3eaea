/*
 * Forwards every colour the text colour picker reports straight to the DorraTraActivity, with no
 * filtering between the picker and the views.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import uz.shift.colorpicker.OnColorChangedListener;

public class SelectedColorListener implements OnColorChangedListener {
    public final DorraTraActivity activity;

    public SelectedColorListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    /**
     * The text colour picker's colour goes to the selected text or sticker views.
     */
    @Override
    public void onColorChanged(int color) {
        activity.applyColorToSelected(color);
    }
}
