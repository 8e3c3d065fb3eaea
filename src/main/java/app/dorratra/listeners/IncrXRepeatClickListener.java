/*
 * Click handler with the same effect as IncrXClickListener: each click sends the "incrX" move
 * command to the activity's selected view.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class IncrXRepeatClickListener implements View.OnClickListener {
    public final DorraTraActivity activity;

    public IncrXRepeatClickListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.moveSelectedView("incrX");
    }
}
