/*
 * Click handler that flips the activity's currentY flag between 0 and 1 and swaps which of two
 * shadow layouts is visible.
 */
package app.dorratra.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class DorraTraToggleClickListener implements View.OnClickListener {
    public final DorraTraActivity activity;

    public DorraTraToggleClickListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        RelativeLayout layoutToHideOnClick;
        // A currentY of 0 becomes 1, showing shadow 2 and hiding shadow 1; a value of 1 becomes 0
        // the other way round. Any other value returns with nothing changed.
        if (this.activity.currentY == 0) {
            this.activity.currentY = 1;
            DorraTraActivity.accessLayoutShadow2(this.activity).setVisibility(View.VISIBLE);
            layoutToHideOnClick = DorraTraActivity.accessLayoutShadow1(this.activity);
        } else if (this.activity.currentY == 1) {
            this.activity.currentY = 0;
            DorraTraActivity.accessLayoutShadow1(this.activity).setVisibility(View.VISIBLE);
            layoutToHideOnClick = DorraTraActivity.accessLayoutShadow2(this.activity);
        } else {
            return;
        }
        // GONE is used rather than INVISIBLE, so the hidden layout takes up no space.
        layoutToHideOnClick.setVisibility(View.GONE);
    }
}
