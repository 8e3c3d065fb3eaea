/*
 * Click handler that ignores which view was clicked and always calls the activity's
 * showRefreshDialog.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class ActionClickListener implements View.OnClickListener {
    public final DorraTraActivity activity;

    public ActionClickListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showRefreshDialog();
    }
}
