package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import l.a.a.c_2;

public class IntCallbackListener implements c_2 {
    public final DorraTraActivity activity;

    public IntCallbackListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int value) {
        // Passes the received integer straight to the activity as the text style.
        activity.setTextStyle(value);
    }
}
