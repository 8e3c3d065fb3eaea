/*
 * Maps a tap in the editor's overlay strip to a preview of the matching overlay drawable on the
 * DorraTraActivity.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import app.dorratra.adapters.TextListAdapter;
import app.dorratra.utils.AppConstants;

public class OverlayClickListener implements TextListAdapter.OnTextItemClickListener {
    public final DorraTraActivity activity;

    public OverlayClickListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    /**
     * The tapped view is not read and the position alone decides; for example, position 0 shows
     * overlays[0].
     */
    @Override
    public void onItemClick(View view, int position) {
        // The position indexes AppConstants.overlays directly, so it must be below that
        // array's length or this throws.
        activity.showPreviewImage(AppConstants.overlays[position]);
    }
}
