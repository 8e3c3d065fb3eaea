package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class DorraTraTabListener implements m.a.h_2.a_2 {
    public final DorraTraActivity activity;

    public DorraTraTabListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    /**
     * The position overload drives updateBackgroundColor; the tab-only overload does nothing.
     */
    public void a(m.a.h_2 tab, int position) {
        this.activity.updateBackgroundColor(position);
    }

    public void a(m.a.h_2 tab) {
    }
}
