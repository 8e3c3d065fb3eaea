/*
 * Floating action button that, whenever the base class leaves a touch event unhandled, clears its
 * pressed state and, on ACTION_UP, cancels any pending long press.
 */
package ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PressableFab extends FloatingActionButton {
    public PressableFab(Context context) {
        super(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (!handled) {
            if (event.getAction() == MotionEvent.ACTION_UP)
                cancelLongPress();
            setPressed(false);
        }
        return handled;
    }
}
