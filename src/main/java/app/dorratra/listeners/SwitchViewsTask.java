/*
 * Runnable that hides DorraTraActivity's static li view and shows its static previewImage.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class SwitchViewsTask implements Runnable {
    public SwitchViewsTask(SlideAnimationRunnable slide) {}

    @Override
    public void run() {
        DorraTraActivity.li.setVisibility(View.GONE);
        DorraTraActivity.previewImage.setVisibility(View.VISIBLE);
    }
}
