/*
 * RelativeLayout that paints one or two filled cubic-curve humps: an optional full-width back wave
 * in backColor, then a front wave in frontColor inset by waveRadius. The size fields start at zero
 * and must be set before anything visible is drawn. Drawing is skipped based on the class's own
 * visibility field, not the view's built-in visibility.
 */
package ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.RelativeLayout;

import ui.Colors;

@SuppressLint("ViewConstructor")
public class WaveLayout extends RelativeLayout {

    public Context context;
    public Paint paint;
    public Path path;
    public boolean hasBackWave = false;
    public int frontColor;
    public int backColor;
    public int waveHeight;
    public int waveWidth;
    public int waveRadius;

    public int visibility;

    public WaveLayout(Context context, int frontColor, int backColor) {
        super(context);
        this.context = context;
        this.frontColor = frontColor;
        this.backColor = backColor;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();

        paint.setStrokeWidth(0);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (visibility != GONE) {
            // The back wave spans the full width; the front wave is inset by waveRadius
            if (hasBackWave) {
                paint.setColor(backColor);
                path.reset();
                // For example, with waveWidth 400 and waveHeight 100, the path starts at (0,100),
                // rises through controls (100,100) and (100,0) to a peak at (200,0), then falls to
                // (400,100). The FILL style closes the shape back to its start.
                path.moveTo(0, waveHeight);
                path.cubicTo(waveWidth / 4f, waveHeight, waveWidth / 4f, 0, waveWidth / 2f, 0);
                path.cubicTo(waveWidth / 4f * 3, 0, waveWidth / 4f * 3, waveHeight, waveWidth, waveHeight);
                canvas.drawPath(path, paint);
            }
            paint.setColor(frontColor);
            path.reset();
            // The front wave starts at (r, h+r), peaks at ((w+r)/2, r) and ends at (w-r, h+r), so
            // a larger waveRadius pulls its ends inward and moves the whole hump down.
            path.moveTo(waveRadius, waveHeight + waveRadius);
            path.cubicTo((waveWidth + waveRadius) / 4f, waveHeight + waveRadius, (waveWidth + waveRadius) / 4f, waveRadius, (waveWidth + waveRadius) / 2f, waveRadius);
            path.cubicTo((waveWidth - waveRadius) / 4f * 3, waveRadius, (waveWidth - waveRadius) / 4f * 3, waveHeight, waveWidth-waveRadius, waveHeight+waveRadius);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
        // A ViewGroup skips onDraw while it has no background, so setting one here lets the waves
        // be drawn.
        setBackgroundColor(b.i.b.a_2.a(context, Colors.bm_transparent));
    }
}
