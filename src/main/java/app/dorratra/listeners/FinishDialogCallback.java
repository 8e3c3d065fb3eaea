package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import c.a.a.o;

public class FinishDialogCallback implements o.a_2 {
    public final DorraTraActivity activity;

    public FinishDialogCallback(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(o dialog) {
        // Finishes the activity first, then calls k() on the dialog passed in.
        activity.finish();
        dialog.k();
    }
}
