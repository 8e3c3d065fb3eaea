/*
 * Handles a tap on a saved design in Logo_Maker_MyDesignActivity. It records the tapped position
 * on the activity, then either calls adHelper.a.d() or opens DorraTraActivity for that design.
 */
package app.dorratra.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_MyDesignActivity;

public class MyDesignItemClickListener implements AdapterView.OnItemClickListener {
    public final Logo_Maker_MyDesignActivity activity;

    public MyDesignItemClickListener(Logo_Maker_MyDesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Save the position of item
        activity.spacing = position;

        // Show the ad if it is ready
        if (activity.adHelper != null && activity.adHelper.a()) {
            // No activity is started in this branch, so the stored spacing value is the only
            // record of which item was tapped.
            activity.adHelper.a.d();
        } else {
            // Send Intent to Logo Maker Activity
            Intent intent = new Intent(activity, DorraTraActivity.class);
            intent.putExtra("position", activity.spacing);
            intent.putExtra("loadUserFrame", false);
            intent.putExtra("Temp_Type", activity.tempFolder);
            activity.startActivity(intent);
        }
    }
}
