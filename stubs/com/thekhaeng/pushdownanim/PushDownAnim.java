package com.thekhaeng.pushdownanim;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the press-animation library (not served): setPushDownAnimTo(view) makes the view
 * shrink a little while it is pressed; clicks still reach the view's own listener.
 */
public class PushDownAnim {
    @SuppressLint("ClickableViewAccessibility")
    public static void setPushDownAnimTo(View view) {
        // Returns void; the library's setPushDownAnimTo returns a builder for scale and durations.
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            float scale = action == MotionEvent.ACTION_DOWN ? 0.95f : 1f;
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.animate().scaleX(scale).scaleY(scale).setDuration(100).start();
            }
            return false;
        });
    }
}
