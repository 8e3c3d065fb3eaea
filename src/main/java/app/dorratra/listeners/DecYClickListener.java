/*
 * Click handler that sends the "decY" move command to the design activity, which applies it to the
 * currently selected view.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class DecYClickListener implements View.OnClickListener {
    public final DorraTraActivity activity;

    public DecYClickListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.moveSelectedView("decY");
    }
}
