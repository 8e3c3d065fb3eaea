package app.dorratra.listeners;

import android.content.Intent;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class RestartActivityListener implements c.a.a.o.a_2 {
    public final DorraTraActivity activity;

    public RestartActivityListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.o dialogBuilder) {
        dialogBuilder.k();
        // The intent is read before finish(), so the same screen restarts with its original
        // extras.
        Intent intent = activity.getIntent();
        activity.finish();
        activity.startActivity(intent);
    }
}
