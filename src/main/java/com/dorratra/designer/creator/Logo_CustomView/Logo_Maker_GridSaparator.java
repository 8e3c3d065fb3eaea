/*
 * A full-size overlay that always draws two faint white lines each way at the thirds. It adds a
 * pink line through the centre for each axis that setGuides flags. setGuides stores the flags,
 * makes the view visible and requests a redraw.
 */
package com.dorratra.designer.creator.Logo_CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.util.AppUtils;

/**
 * The editor's guide overlay on the canvas: a faint grid in thirds while an item is selected,
 * and the canvas's centre lines when the item's centre sits on them.
 */
public class Logo_Maker_GridSaparator extends View {

    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean guideX;
    private boolean guideY;

    public Logo_Maker_GridSaparator(Context context) {
        this(context, null);
    }

    public Logo_Maker_GridSaparator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Logo_Maker_GridSaparator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Alpha 90 of 255, about 35 percent opaque white.
        gridPaint.setColor(Color.argb(90, 255, 255, 255));
        // Widths are converted from dp, so lines keep their look across screen densities.
        gridPaint.setStrokeWidth(AppUtils.dpToPx(context, 1.0f));
        guidePaint.setColor(Color.parseColor("#D81B60"));
        guidePaint.setStrokeWidth(AppUtils.dpToPx(context, 1.5f));
    }

    /**
     * x: the vertical centre line (the item is centred across), y: the horizontal one. The
     * overlay shows, as the guides come back through these calls after a touch hid it.
     */
    public void setGuides(boolean x, boolean y) {
        guideX = x;
        guideY = y;
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // i takes 1 and 2: on a 900px-wide view the vertical lines fall at 300 and 600.
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(width * i / 3, 0, width * i / 3, height, gridPaint);
            canvas.drawLine(0, height * i / 3, width, height * i / 3, gridPaint);
        }
        if (guideX) {
            // Centre lines are drawn after the grid, so they sit on top of it.
            canvas.drawLine(width / 2, 0, width / 2, height, guidePaint);
        }
        if (guideY) {
            canvas.drawLine(0, height / 2, width, height / 2, guidePaint);
        }
    }
}
