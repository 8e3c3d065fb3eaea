/*
 * Turns a tap in the editor's text background strip into a background name that is handed to the
 * DorraTraActivity.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import app.dorratra.adapters.TextListAdapter;

public class TextBackgroundClickListener implements TextListAdapter.OnTextItemClickListener {
    public final DorraTraActivity activity;

    public TextBackgroundClickListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    /**
     * The names follow AppConstants.textBackgrounds, btxt0 to btxt3, so the strip's positions must
     * stay in that order.
     */
    @Override
    public void onItemClick(View view, int position) {
        // The position picks the background by name: position 3 selects "btxt3".
        activity.setTextBackground("btxt" + position);
    }
}
