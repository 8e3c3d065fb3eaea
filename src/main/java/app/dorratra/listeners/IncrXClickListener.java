/*
 * Click handler that asks the design activity to move its selected view, passing the direction as
 * the string command "incrX".
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class IncrXClickListener implements View.OnClickListener {
    public final DorraTraActivity activity;

    public IncrXClickListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.moveSelectedView("incrX");
    }
}
