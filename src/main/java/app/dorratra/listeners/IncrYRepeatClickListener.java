/*
 * Click handler with the same effect as IncrYClickListener: each click sends the "incrY" move
 * command to the activity's selected view.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class IncrYRepeatClickListener implements View.OnClickListener {
    public final DorraTraActivity activity;

    public IncrYRepeatClickListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.moveSelectedView("incrY");
    }
}
