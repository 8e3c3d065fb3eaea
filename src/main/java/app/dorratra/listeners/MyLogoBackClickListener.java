/*
 * Click handler that passes any click to the saved-logos activity's onBackPressed, so the view
 * behaves like the system back action.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_MyLogoActivity;

public class MyLogoBackClickListener implements View.OnClickListener {
    public final Logo_Maker_MyLogoActivity activity;

    public MyLogoBackClickListener(Logo_Maker_MyLogoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
