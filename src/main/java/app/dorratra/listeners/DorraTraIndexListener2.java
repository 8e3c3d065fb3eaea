package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import l.a.a.c_2;

/**
 * Passes the received int straight to applyColorToSelected.
 */
public class DorraTraIndexListener2 implements c_2 {
    public final DorraTraActivity activity;

    public DorraTraIndexListener2(DorraTraActivity activity) {
        this.activity = activity;
    }

    public void a(int i) {
        this.activity.applyColorToSelected(i);
    }
}
