package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import l.a.a.c_2;

public class DorraTraIndexListener implements c_2 {
    public final DorraTraActivity activity;

    public DorraTraIndexListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the value to applyColorToSelected unchanged.
     */
    @Override
    public void a(int size) {
        activity.applyColorToSelected(size);
    }
}
