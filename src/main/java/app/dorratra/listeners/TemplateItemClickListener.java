/*
 * Click handler for a template tile. It opens the template by its post id in the activity's
 * current category when allowed and online, sends the user to Logo_PurcheshActivity when the tile
 * needs a purchase, and otherwise shows the no-internet dialog.
 */
package app.dorratra.listeners;

import android.content.Intent;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.Logo_PurcheshActivity;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_TemplateListActivity;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_FullThumbInfo;

import app.logo.network.NetworkUtils;

public class TemplateItemClickListener implements View.OnClickListener {
    public final Logo_Maker_TemplateListActivity.TemplateAdapter listener;
    public final Logo_Maker_FullThumbInfo info;
    /**
     * Only type 1 routes to the purchase screen, and only when activity.isPurchased is false.
     */
    public final int type;

    public TemplateItemClickListener(Logo_Maker_TemplateListActivity.TemplateAdapter listener, Logo_Maker_FullThumbInfo info, int type) {
        this.listener = listener;
        this.info = info;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Purchased users skip the type check, so type 1 tiles open like any other once a network
        // is available.
        if (listener.activity.isPurchased) {
            if (NetworkUtils.isNetworkAvailable()) {
                Logo_Maker_TemplateListActivity.openTemplate(listener.activity, info.getPostId(), listener.activity.catId);
            } else {
                listener.activity.showNoInternetDialog();
            }
        } else if (type == 1) {
            listener.activity.startActivity(new Intent(listener.activity, Logo_PurcheshActivity.class));
        } else if (NetworkUtils.isNetworkAvailable()) {
            Logo_Maker_TemplateListActivity.openTemplate(listener.activity, info.getPostId(), listener.activity.catId);
        } else {
            listener.activity.showNoInternetDialog();
        }
    }
}
