/*
 * Click handler with the same effect as DecYClickListener: each click sends the "decY" move
 * command to the activity's selected view.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class DecYRepeatClickListener implements View.OnClickListener {
    public final DorraTraActivity activity;

    public DecYRepeatClickListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.moveSelectedView("decY");
    }
}
