/*
 * Click handler on the template list screen that starts Logo_PurcheshActivity with an explicit
 * intent; the list activity is not finished here.
 */
package app.dorratra.listeners;

import android.content.Intent;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.Logo_PurcheshActivity;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_TemplateListActivity;

public class OpenPurchaseClickListener implements View.OnClickListener {

    private final Logo_Maker_TemplateListActivity activity;

    public OpenPurchaseClickListener(Logo_Maker_TemplateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Logo_PurcheshActivity.class));
    }
}
