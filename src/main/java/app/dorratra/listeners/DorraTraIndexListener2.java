package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import uz.shift.colorpicker.OnColorChangedListener;

/**
 * Passes the received int straight to applyColorToSelected.
 */
public class DorraTraIndexListener2 implements OnColorChangedListener {
    public final DorraTraActivity activity;

    public DorraTraIndexListener2(DorraTraActivity activity) {
        this.activity = activity;
    }

    public void onColorChanged(int color) {
        this.activity.applyColorToSelected(color);
    }
}
