/*
 * Twin of SelectedColorListener for the sticker picker. Both call applyColorToSelected, so any
 * change to that method affects both pickers alike.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import uz.shift.colorpicker.OnColorChangedListener;

/**
 * The sticker colour picker's colour goes to the selected text or sticker views.
 */
public class SelectedColorListenerB implements OnColorChangedListener {
    public final DorraTraActivity activity;

    public SelectedColorListenerB(DorraTraActivity activity) {
        this.activity = activity;
    }

    public void onColorChanged(int color) {
        this.activity.applyColorToSelected(color);
    }
}
