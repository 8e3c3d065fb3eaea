/*
 * Turns a press-and-hold into a stream of clicks using a main-thread Handler. ACTION_DOWN clicks
 * at once and schedules the repeat runnable, which reposts itself on every run; ACTION_UP or
 * ACTION_CANCEL removes it. downView carries the pressed view from onTouch to the runnable.
 */
package app.logo.data;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Clicks once when pressed, then again after initialInterval and every normalInterval ms while
 * held. The guide view is shown while pressed, so the centre guides of a move can be seen.
 */
public class RepeatTouchListener implements View.OnTouchListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int initialInterval;
    private final int normalInterval;
    private final View guideView;
    private final View.OnClickListener clickListener;
    private View downView;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            // Reposting before clicking keeps the chain going; with initialInterval 400 and
            // normalInterval 100, the clicks come at 0, 400, 500, 600 ms and so on.
            handler.postDelayed(this, normalInterval);
            clickListener.onClick(downView);
        }
    };

    public RepeatTouchListener(int initialInterval, int normalInterval, View guideView, View.OnClickListener clickListener) {
        this.initialInterval = initialInterval;
        this.normalInterval = normalInterval;
        this.guideView = guideView;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Clears any chain left from an earlier press, so two chains never run at once.
                handler.removeCallbacks(repeat);
                handler.postDelayed(repeat, initialInterval);
                downView = view;
                downView.setPressed(true);
                guideView.setVisibility(View.VISIBLE);
                clickListener.onClick(view);
                // Returning true on down is needed to receive the later up or cancel events for
                // this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeat);
                if (downView != null) {
                    downView.setPressed(false);
                }
                downView = null;
                return true;
            default:
                return false;
        }
    }
}
