package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import uz.shift.colorpicker.OnColorChangedListener;

public class DorraTraIndexListener implements OnColorChangedListener {
    public final DorraTraActivity activity;

    public DorraTraIndexListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the value to applyColorToSelected unchanged.
     */
    @Override
    public void onColorChanged(int color) {
        activity.applyColorToSelected(color);
    }
}
