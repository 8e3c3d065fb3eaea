/*
 * Click handler that opens Logo_PurcheshActivity from ViewPagerActivity. Nothing here finishes the
 * current activity, so it stays underneath.
 */
package app.dorratra.listeners;

import android.content.Intent;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.Logo_PurcheshActivity;
import com.dorratra.designer.creator.Logo_Activity.ViewPagerActivity;

public class ViewPagerPurchaseListener implements View.OnClickListener {
    public final ViewPagerActivity activity;

    public ViewPagerPurchaseListener(ViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Logo_PurcheshActivity.class));

    }
}
