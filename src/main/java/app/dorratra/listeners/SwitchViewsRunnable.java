package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

/**
 * Hides the side panel and shows the preview image. Both are static views on DorraTraActivity.
 */
public class SwitchViewsRunnable implements Runnable {
    public SwitchViewsRunnable(DorraTraActivity activity) {
    }

    @Override
    public void run() {
        DorraTraActivity.li.setVisibility(View.GONE);
        DorraTraActivity.previewImage.setVisibility(View.VISIBLE);
    }
}
