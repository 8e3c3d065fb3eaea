/*
 * Tracks a largest text size and a 12sp floor. It refits whenever the text, the view size or an
 * outside setTextSize call changes, measuring the text with StaticLayout at falling sizes against
 * the padded area. fitText writes its result through the same setTextSize override, and the
 * fitting flag tells that call apart from outside ones.
 */
package com.dorratra.designer.creator.Logo_CustomView;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The add-text dialog's input: its text shrinks (down to 12sp) so that what is typed fits the
 * box, and grows back up to the size it was given.
 */
public class Logo_Maker_AutoFitEditText extends AppCompatEditText {

    /**
     * Pixels.
     */
    private float maxTextSize;
    private float minTextSize;
    /**
     * True only while fitText applies its own size. Without it, the override would take the shrunk
     * size as the new maximum, and the text could never grow back.
     */
    private boolean fitting;

    public Logo_Maker_AutoFitEditText(Context context) {
        super(context);
        init();
    }

    public Logo_Maker_AutoFitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Logo_Maker_AutoFitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maxTextSize = getTextSize();
        // 12sp in pixels at the current font scale, for example 24px where the sp scale is 2.
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        fitText();
    }

    /** A size set from outside is the new largest size. */
    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (!fitting) {
            maxTextSize = getTextSize();
            fitText();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            fitText();
        }
    }

    /** The largest size from maxTextSize down, in steps of 1px, at which the text fits. */
    @SuppressWarnings("deprecation")
    private void fitText() {
        // onTextChanged runs from the superclass constructor, before the sizes are set
        if (fitting || maxTextSize <= 0) {
            return;
        }
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // Before the first layout the view has no size, and onSizeChanged refits once it does.
        if (width <= 0 || height <= 0) {
            return;
        }
        CharSequence text = getText() == null ? "" : getText();
        // A copy, so trial sizes never touch the paint the view draws with.
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        // Example: with a 40px maximum and text that first fits at 33px, the loop tries 40 down to
        // 33 and applies 33. If nothing fits, the loop stops at the floor and Math.max applies the
        // floor. With a 24.5px floor, size ends at 24.0 and Math.max raises it to 24.5. A maximum
        // at or below the floor skips the loop and applies the floor.
        while (size > minTextSize) {
            paint.setTextSize(size);
            StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), true);
            if (layout.getHeight() <= height) {
                break;
            }
            size -= 1.0f;
        }
        fitting = true;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(size, minTextSize));
        fitting = false;
    }
}
