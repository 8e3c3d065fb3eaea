/*
 * Dismiss handler for the saved-logos screen. Once its dialog closes, it attaches the activity's
 * logoAdapter to the grid and chooses whether the empty layout is visible based on logoCount.
 */
package app.dorratra.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_MyLogoActivity;

public class MyLogoDismissListener implements DialogInterface.OnDismissListener {
    public final Logo_Maker_MyLogoActivity activity;

    public MyLogoDismissListener(Logo_Maker_MyLogoActivity activity) {
        this.activity = activity;
    }

    public void onDismiss(DialogInterface dialog) {
        // This takes whatever logoAdapter holds, so it depends on LoadMyLogosRunnable having built
        // the adapter before the dialog was dismissed.
        this.activity.logoGrid.setAdapter(this.activity.logoAdapter);
        // With zero logos the empty layout is shown; otherwise it is hidden.
        if (this.activity.logoCount == 0) {
            Logo_Maker_MyLogoActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
        } else {
            Logo_Maker_MyLogoActivity.getEmptyLayout(this.activity).setVisibility(View.GONE);
        }
    }
}
