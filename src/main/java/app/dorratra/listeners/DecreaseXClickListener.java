/*
 * Click handler that asks the activity to move the selected view by passing the command string
 * "decX" to moveSelectedView.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class DecreaseXClickListener implements View.OnClickListener {

    private final DorraTraActivity activity;

    public DecreaseXClickListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.moveSelectedView("decX");
    }
}
