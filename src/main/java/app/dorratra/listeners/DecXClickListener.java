/*
 * Click handler that asks the design activity to move its selected view, passing the direction as
 * the string command "decX".
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class DecXClickListener implements View.OnClickListener {
    public final DorraTraActivity activity;

    public DecXClickListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.moveSelectedView("decX");
    }
}
