/*
 * Click handler that finishes the template list activity, closing that screen.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_TemplateListActivity;

public class TemplateListCloseClickListener implements View.OnClickListener {

    private final Logo_Maker_TemplateListActivity activity;

    public TemplateListCloseClickListener(Logo_Maker_TemplateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
