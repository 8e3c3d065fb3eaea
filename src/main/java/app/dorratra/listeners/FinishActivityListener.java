/*
 * Finishes the DorraTraActivity when the view is clicked, closing that screen through the
 * reference held in the field.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class FinishActivityListener implements View.OnClickListener {
    public final DorraTraActivity activity;

    public FinishActivityListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
