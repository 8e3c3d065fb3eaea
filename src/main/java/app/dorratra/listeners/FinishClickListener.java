/*
 * Click handler that finishes the scratch activity, whatever view is clicked.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_ScratchActivity;

public class FinishClickListener implements View.OnClickListener {
    public final Logo_Maker_ScratchActivity activity;

    public FinishClickListener(Logo_Maker_ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
