/*
 * Swaps two static views of DorraTraActivity when run. Because it touches views, it has to run on
 * the main thread.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

/**
 * Hides the side panel and shows the preview image.
 */
public class ShowPreviewRunnable implements Runnable {

    /**
     * The activity argument is not kept; both views are static fields.
     */
    public ShowPreviewRunnable(DorraTraActivity activity) {
    }

    @Override
    public void run() {
        // Both static views must be set before run is called, or this line throws.
        DorraTraActivity.li.setVisibility(View.GONE);
        DorraTraActivity.previewImage.setVisibility(View.VISIBLE);
    }
}
