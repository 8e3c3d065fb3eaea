/*
 * Runnable that moves from the start screen to Logo_Maker_BaseActivity and finishes the start
 * screen.
 */
package app.dorratra.listeners;

import android.content.Intent;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_BaseActivity;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_StartActivity;

public class StartToBaseActivityRunnable implements Runnable {

    private final Logo_Maker_StartActivity activity;

    public StartToBaseActivityRunnable(Logo_Maker_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity.getApplicationContext(), Logo_Maker_BaseActivity.class));
        // Finishing after startActivity removes the start screen, so Back from the base screen
        // does not return to it.
        activity.finish();
    }
}
