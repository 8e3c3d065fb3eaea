/*
 * Base view for canvas items. Subclasses supply drawContent and may override onBodyDoubleTap and
 * showControls; this class owns selection, geometry and touch. At touch down, hitTest classifies
 * the touch as move, scale, rotate or delete, and that mode drives every later move event until up
 * or cancel resets it to NONE. Geometry is held in three places kept in step: x/y for position,
 * layout params for size (getItemWidth falls back to the laid-out size), and view rotation. Moves
 * are bounded by parentWidth/parentHeight once setSize or applyCanvasSize has recorded them, and
 * by the parent's current size before that.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import app.util.AppUtils;

/**
 * What the image sticker (StickerView) and the text item share: an item on the editor's canvas
 * (a child of canvasLayout2) placed by its x/y translation, sized by its layout params and turned
 * by its rotation. A selected item shows a border with three handles: delete (top left), rotate (top
 * right) and scale (bottom right). Dragging the body moves it; its centre stays on the canvas.
 */
public abstract class CanvasItemView extends View {

    /** The touch callbacks of both item kinds; the editor activity receives them. */
    public interface ItemTouchListener {
        /** Body touched: the activity hides its panels while the item is handled. */
        void onViewTouchDown(View view, MotionEvent motionEvent);

        /** Scale handle touched. */
        void onViewLongPress(View view, MotionEvent motionEvent);

        /** Rotate handle touched. */
        void onViewFocused(View view, MotionEvent motionEvent);

        /** Scale handle touched: the item is the selected one, other selections stay. */
        void onViewBorderShown(View view, MotionEvent motionEvent);

        /** Rotate handle touched: the item is the selected one, other selections stay. */
        void onViewBorderHidden(View view, MotionEvent motionEvent);

        /** Body touched: the item becomes the only selected one (the others hide their border). */
        void hideBorderOnRelease(View view, MotionEvent motionEvent);

        /** Body dragged. */
        void onViewDragged(View view, MotionEvent motionEvent);

        /** Body let go. */
        void onViewReleased(View view, MotionEvent motionEvent);

        /** Scale or rotate handle let go. */
        void onViewLifted(View view, MotionEvent motionEvent);

        /** After a drag step the item's centre is on the canvas's vertical centre line only. */
        void onMidX(View view);

        /** ... on the horizontal centre line only. */
        void onMidY(View view);

        /** ... on both centre lines. */
        void onMidXY(View view);

        /** ... on neither centre line. */
        void onXY(View view);

        /** The item was deleted with its delete handle. */
        void onPanelsClosed();
    }

    /**
     * Gesture modes. NONE holds between gestures; hitTest picks one of the other four at touch
     * down, and it lasts until up or cancel.
     */
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int SCALE = 2;
    private static final int ROTATE = 3;
    private static final int DELETE = 4;

    /** Radius of the handles; the content is inset by it so the handles sit on the corners. */
    protected final int handleRadius;
    /**
     * Also gates the handles: hitTest ignores them while this is false, so every touch on an item
     * with a hidden border is a move.
     */
    protected boolean borderVisible;
    /** The canvas layout's size, set by the size setters; it bounds moves and scales positions. */
    protected int parentWidth;
    protected int parentHeight;
    /** The largest width and height a scale gesture may give the item; 0 means no limit. */
    protected float maxWidth;
    protected float maxHeight;
    /**
     * May be null; every callback site checks it first.
     */
    protected ItemTouchListener touchListener;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderShadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint glyphPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Receives every touch event, but only its double-tap callback is overridden.
     */
    private final GestureDetector gestureDetector;

    private int mode = NONE;
    /**
     * Finger position in screen coordinates from the last event. Raw coordinates are used because
     * the view itself moves, so view-local positions would shift under the finger.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Item centre in screen coordinates, fixed at touch down; scale and rotate measure the finger
     * against it.
     */
    private float centreRawX;
    private float centreRawY;
    /**
     * The finger's distance from the centre at touch down. A scale step's factor is the current
     * distance divided by this.
     */
    private float startDistance;
    /**
     * The finger's angle around the centre, and the item's rotation, at touch down. A rotate step
     * adds the change in angle to startRotation.
     */
    private float startAngle;
    private float startRotation;
    /**
     * Size at touch down. Each scale step multiplies these rather than the current size, so
     * factors do not compound.
     */
    private int startWidth;
    private int startHeight;

    public CanvasItemView(Context context) {
        super(context);
        // At a density where 12 dp is 36 px, the handles have radius 36 and setItemSize keeps each
        // side at least 144 px.
        handleRadius = AppUtils.dpToPx(context, 12.0f);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(AppUtils.dpToPx(context, 1.5f));
        borderPaint.setColor(Color.WHITE);
        borderShadePaint.setStyle(Paint.Style.STROKE);
        borderShadePaint.setStrokeWidth(AppUtils.dpToPx(context, 3.0f));
        borderShadePaint.setColor(Color.argb(120, 0, 0, 0));
        handlePaint.setColor(Color.parseColor("#4149b6"));
        glyphPaint.setColor(Color.WHITE);
        glyphPaint.setStyle(Paint.Style.STROKE);
        glyphPaint.setStrokeWidth(AppUtils.dpToPx(context, 1.5f));
        glyphPaint.setStrokeCap(Paint.Cap.ROUND);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Only double taps on the body reach the hook; a double tap on a handle is
                // consumed without it.
                if (hitTest(e.getX(), e.getY()) == MOVE) {
                    onBodyDoubleTap();
                }
                return true;
            }
        });
    }

    /** Draws the item itself inside the given area (the view less the handle margin). */
    protected abstract void drawContent(Canvas canvas, RectF area);

    /** A double tap on the body; nothing by default. */
    protected void onBodyDoubleTap() {
    }

    /** Whether the handles show while the border does. */
    protected boolean showControls() {
        // When false, the border is still drawn but without handles, and hitTest treats every
        // touch as a move.
        return true;
    }

    // ---- selection ----

    public boolean isBorderVisible() {
        return borderVisible;
    }

    /** Same as isBorderVisible: the item with a visible border is the selected one. */
    public boolean isActive() {
        return borderVisible;
    }

    public void setBorderVisibility(boolean visible) {
        borderVisible = visible;
        // invalidate redraws the view, so the border appears or disappears at once.
        invalidate();
    }

    // ---- size of the canvas layout ----

    /** Records the canvas layout's size, which bounds moves. */
    public void setSize(int width, int height) {
        // Records the size only; unlike applyCanvasSize, it does not rescale the item.
        parentWidth = width;
        parentHeight = height;
    }

    public void setParentSize(int width, int height) {
        setSize(width, height);
    }

    /**
     * The canvas layout changed size (a new background): position and size follow it in
     * proportion to the size recorded before, then the new size is recorded.
     */
    public void applyCanvasSize(int width, int height) {
        // Example: with 1000 x 1000 recorded and a new size of 500 x 800, setScale(0.5, 0.8) moves
        // x = 200 to 100 and turns a 300 x 300 item into 150 x 240. If nothing was recorded yet,
        // or the size is unchanged, the new size is only recorded.
        if (parentWidth > 0 && parentHeight > 0 && width > 0 && height > 0
                && (width != parentWidth || height != parentHeight)) {
            setScale((float) width / parentWidth, (float) height / parentHeight);
        }
        setSize(width, height);
    }

    /** Multiplies position and size by the factors (a template drawn for another size). */
    public void setScale(float scaleX, float scaleY) {
        // Rotation is left as it is. setItemSize still enforces its minimum, so a small item may
        // shrink less than the factor asks.
        setX(getX() * scaleX);
        setY(getY() * scaleY);
        setItemSize(Math.round(getItemWidth() * scaleX), Math.round(getItemHeight() * scaleY));
    }

    // ---- geometry ----

    public int getItemWidth() {
        ViewGroup.LayoutParams params = getLayoutParams();
        // MATCH_PARENT and WRAP_CONTENT are negative, so they fall back to the laid-out width,
        // which is 0 before the first layout.
        return params != null && params.width > 0 ? params.width : getWidth();
    }

    public int getItemHeight() {
        ViewGroup.LayoutParams params = getLayoutParams();
        return params != null && params.height > 0 ? params.height : getHeight();
    }

    protected void setItemSize(int width, int height) {
        // A side of at least 4 radii leaves the inset content area at least 2 radii across, so the
        // handle circles on its corners do not overlap.
        width = Math.max(width, 4 * handleRadius);
        height = Math.max(height, 4 * handleRadius);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            // When no params exist yet, RelativeLayout params are made. Existing params are
            // resized in place and set again so that a new layout is requested.
            setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        } else {
            params.width = width;
            params.height = height;
            setLayoutParams(params);
        }
        invalidate();
    }

    /** Sets position, size and rotation in one go, as a record holds them. */
    protected void setGeometry(float x, float y, int width, int height, float rotation) {
        // Size is set first, so the rotation about the view's pivot, which is its centre by
        // default, applies to the final size.
        setItemSize(width, height);
        setX(x);
        setY(y);
        setRotation(rotation);
    }

    private float boundsWidth() {
        // A recorded size takes precedence. Otherwise the parent's current width is used, and 0
        // when there is no parent view, which leaves moves unbounded.
        if (parentWidth > 0) return parentWidth;
        ViewParent parent = getParent();
        return parent instanceof View ? ((View) parent).getWidth() : 0;
    }

    private float boundsHeight() {
        if (parentHeight > 0) return parentHeight;
        ViewParent parent = getParent();
        return parent instanceof View ? ((View) parent).getHeight() : 0;
    }

    /** Moves by (dx, dy), keeping the item's centre on the canvas. */
    protected void moveBy(float dx, float dy) {
        float halfWidth = getItemWidth() / 2.0f;
        float halfHeight = getItemHeight() / 2.0f;
        float x = getX() + dx;
        float y = getY() + dy;
        float boundsWidth = boundsWidth();
        float boundsHeight = boundsHeight();
        if (boundsWidth > 0) {
            // Example: with bounds of 1000 and a 200 px wide item, x is held within -100..900, so
            // the centre stays within 0..1000.
            x = Math.max(-halfWidth, Math.min(x, boundsWidth - halfWidth));
        }
        if (boundsHeight > 0) {
            y = Math.max(-halfHeight, Math.min(y, boundsHeight - halfHeight));
        }
        setX(x);
        setY(y);
    }

    /** The arrow buttons move the selected item one pixel per step. */
    public void incrementX() {
        // Arrow steps go through the same clamp as drags.
        moveBy(1.0f, 0.0f);
    }

    public void decrementX() {
        moveBy(-1.0f, 0.0f);
    }

    public void incrementY() {
        moveBy(0.0f, 1.0f);
    }

    public void decrementY() {
        moveBy(0.0f, -1.0f);
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = handleRadius;
        // The content is inset by r on each side: a 144 px view with r = 36 gives a 72 px area.
        RectF area = new RectF(r, r, getWidth() - r, getHeight() - r);
        // Skipped when the view is 2r or less across, for example before layout when its size is
        // still 0.
        if (area.width() > 0 && area.height() > 0) {
            drawContent(canvas, area);
        }
        if (!borderVisible) {
            return;
        }
        // a light line on a dark one, so the border shows on any background
        canvas.drawRect(area, borderShadePaint);
        canvas.drawRect(area, borderPaint);
        if (!showControls()) {
            return;
        }
        // Glyph half-size is 0.4 of the radius, which is 14.4 px for r = 36.
        float d = r * 0.4f;
        // delete: a cross
        canvas.drawCircle(area.left, area.top, r, handlePaint);
        canvas.drawLine(area.left - d, area.top - d, area.left + d, area.top + d, glyphPaint);
        canvas.drawLine(area.left - d, area.top + d, area.left + d, area.top - d, glyphPaint);
        // rotate: an open circle
        canvas.drawCircle(area.right, area.top, r, handlePaint);
        canvas.drawArc(new RectF(area.right - d, area.top - d, area.right + d, area.top + d), 20, 290, false, glyphPaint);
        // scale: a diagonal arrow
        canvas.drawCircle(area.right, area.bottom, r, handlePaint);
        canvas.drawLine(area.right - d, area.bottom - d, area.right + d, area.bottom + d, glyphPaint);
        canvas.drawLine(area.right + d, area.bottom + d, area.right, area.bottom + d, glyphPaint);
        canvas.drawLine(area.right + d, area.bottom + d, area.right + d, area.bottom, glyphPaint);
    }

    // ---- touch ----

    private int hitTest(float x, float y) {
        if (borderVisible && showControls()) {
            float r = handleRadius;
            // A tap counts within 1.5 radii of a handle's centre, an area larger than the drawn
            // circle. The tests run delete, rotate, scale in that order, and the bottom-left
            // corner has no handle. Event x and y are in the view's own coordinates, so the tests
            // hold for a rotated item too.
            float reach = r * 1.5f;
            if (Math.hypot(x - r, y - r) <= reach) return DELETE;
            if (Math.hypot(x - (getWidth() - r), y - r) <= reach) return ROTATE;
            if (Math.hypot(x - (getWidth() - r), y - (getHeight() - r)) <= reach) return SCALE;
        }
        return MOVE;
    }

    private void findCentreOnScreen() {
        int[] location = new int[2];
        ViewParent parent = getParent();
        if (parent instanceof View) {
            ((View) parent).getLocationOnScreen(location);
        }
        // Centre = the parent's screen position + the item's position in the parent + half its
        // size. Without a parent view, the parent position counts as 0, 0. Rotation about the
        // centre does not move it.
        centreRawX = location[0] + getX() + getItemWidth() / 2.0f;
        centreRawY = location[1] + getY() + getItemHeight() / 2.0f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs before the switch, so double taps are seen whatever the mode.
        gestureDetector.onTouchEvent(event);
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        ItemTouchListener listener = touchListener;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops ancestors from taking over the gesture, such as a scrolling container
                    // starting a scroll in the middle of a drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mode = hitTest(event.getX(), event.getY());
                lastRawX = rawX;
                lastRawY = rawY;
                findCentreOnScreen();
                if (mode == MOVE) {
                    // The activity clears every border first, so this one is shown again after.
                    if (listener != null) listener.hideBorderOnRelease(this, event);
                    setBorderVisibility(true);
                    // On top, as the editor takes the last child for the one being edited.
                    bringToFront();
                    if (listener != null) listener.onViewTouchDown(this, event);
                } else if (mode == SCALE) {
                    // Example: the finger starts 100 px from the centre and later is 150 px away.
                    // That gives a factor of 1.5, which turns a 200 x 100 start into 300 x 150.
                    startDistance = (float) Math.hypot(rawX - centreRawX, rawY - centreRawY);
                    startWidth = getItemWidth();
                    startHeight = getItemHeight();
                    if (listener != null) {
                        listener.onViewBorderShown(this, event);
                        listener.onViewLongPress(this, event);
                    }
                } else if (mode == ROTATE) {
                    // atan2 gives the finger's angle in degrees, from -180 to 180. Because y grows
                    // downwards on screen, the angle increases clockwise.
                    startAngle = (float) Math.toDegrees(Math.atan2(rawY - centreRawY, rawX - centreRawX));
                    startRotation = getRotation();
                    if (listener != null) {
                        listener.onViewBorderHidden(this, event);
                        listener.onViewFocused(this, event);
                    }
                }
                // Returning true on down is what makes this view receive the rest of the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    // Moves by the change since the last event, then stores the new position. Any
                    // part of a step cut off by the edge clamp is not made up later.
                    moveBy(rawX - lastRawX, rawY - lastRawY);
                    lastRawX = rawX;
                    lastRawY = rawY;
                    if (listener != null) {
                        listener.onViewDragged(this, event);
                        reportCentre(listener);
                    }
                } else if (mode == SCALE && startDistance > 0) {
                    float factor = (float) Math.hypot(rawX - centreRawX, rawY - centreRawY) / startDistance;
                    // Example: with maxWidth 800 and a 400 px start, a factor of 2.5 becomes 2.0.
                    // The height cap applies afterwards, so the tighter cap wins and width and
                    // height keep their ratio, apart from setItemSize's minimum.
                    if (maxWidth > 0 && startWidth * factor > maxWidth) factor = maxWidth / startWidth;
                    if (maxHeight > 0 && startHeight * factor > maxHeight) factor = maxHeight / startHeight;
                    // The centre is taken before resizing and restored afterwards, so the item
                    // grows and shrinks about its centre.
                    float centreX = getX() + getItemWidth() / 2.0f;
                    float centreY = getY() + getItemHeight() / 2.0f;
                    setItemSize(Math.round(startWidth * factor), Math.round(startHeight * factor));
                    setX(centreX - getItemWidth() / 2.0f);
                    setY(centreY - getItemHeight() / 2.0f);
                } else if (mode == ROTATE) {
                    float angle = (float) Math.toDegrees(Math.atan2(rawY - centreRawY, rawX - centreRawX));
                    // Example: a startRotation of 10 and a finger that has turned from 0 to 90
                    // degrees give 100. The % 360 keeps the value strictly between -360 and 360.
                    setRotation((startRotation + angle - startAngle) % 360.0f);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // mode is cleared before the callbacks, so stray move events after this point
                // change nothing.
                int ended = mode;
                mode = NONE;
                if (ended == DELETE) {
                    // Deletion needs an up event that is still over the delete handle. A cancel,
                    // or a finger slid off the handle, leaves the item in place.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && hitTest(event.getX(), event.getY()) == DELETE
                            && getParent() instanceof ViewGroup) {
                        ((ViewGroup) getParent()).removeView(this);
                        if (listener != null) listener.onPanelsClosed();
                    }
                } else if (ended == MOVE) {
                    if (listener != null) listener.onViewReleased(this, event);
                } else if (ended != NONE) {
                    if (listener != null) listener.onViewLifted(this, event);
                }
                return true;
            default:
                // Other actions, such as extra pointers going down, are consumed and ignored.
                return true;
        }
    }

    /** Tells whether the centre lies within one pixel of the canvas's centre lines. */
    private void reportCentre(ItemTouchListener listener) {
        float centreX = boundsWidth() / 2.0f;
        float centreY = boundsHeight() / 2.0f;
        // Integer halves and truncation apply here. With bounds of 1000 the centre line is 500 and
        // only x = 500 counts; with 1001 it is 500.5, so both 500 and 501 count.
        int x = (int) (getX() + getItemWidth() / 2);
        int y = (int) (getY() + getItemHeight() / 2);
        boolean midX = x > centreX - 1.0f && x < centreX + 1.0f;
        boolean midY = y > centreY - 1.0f && y < centreY + 1.0f;
        // Both lines are checked first, so onMidXY is reported instead of either single-line
        // callback.
        if (midX && midY) {
            listener.onMidXY(this);
        } else if (midX) {
            listener.onMidX(this);
        } else if (midY) {
            listener.onMidY(this);
        } else {
            listener.onXY(this);
        }
    }
}
