package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import uz.shift.colorpicker.OnColorChangedListener;

public class IntCallbackListener implements OnColorChangedListener {
    public final DorraTraActivity activity;

    public IntCallbackListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int value) {
        // Passes the received integer straight to the activity as the text style.
        activity.setTextStyle(value);
    }
}
