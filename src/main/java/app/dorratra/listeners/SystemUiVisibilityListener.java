/*
 * Keeps the editor in immersive full screen. When the system bars come back, signalled by a
 * visibility of 0, it sets the full screen and hidden navigation flags on the decor view again.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final DorraTraActivity activity;

    public SystemUiVisibilityListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // 0 means no visibility flags are set, so the bars are showing; any other value leaves
        // things as they are.
        if (visibility == 0) {
            View view = DorraTraActivity.accessDecorView(this.activity);
            DorraTraActivity.accessSystemUiFlags(this.activity);
            // With IMMERSIVE_STICKY, a swipe shows the bars only for a moment before they hide
            // again.
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
