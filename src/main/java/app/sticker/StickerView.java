/*
 * Shows one image sticker inside the CanvasItemView base and keeps its ComponentInfo record in
 * step with it. set_STView_ComponentInfo copies the record, loads the image (the record's own
 * bitmap, then a file, then a drawable, then a web address), places the frame and builds the
 * paint. The colour, hue and opacity setters rewrite the record and rebuild the paint, and
 * drawContent fits the image into the frame's area with that paint. get_ST_ComponentInfo writes
 * the frame's current place, size and turns back into the same record, and captureState hands out
 * copies of it. setFromAddText and setCanvasSize must be called before set_STView_ComponentInfo,
 * because it reads the flag and the size limit.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import app.data.ComponentInfo;
import app.util.AppUtils;

/**
 * An image sticker on the editor's canvas. Its record is a ComponentInfo, read the way the
 * editor saves it to COMPONENT_INFO: posX/posY the position, width/height the size, rotation
 * and yRotation the turns (a Y rotation of 180 flips it), resName the drawable name,
 * stickerPath the image file, color the tint colour (0 none), opacity 0..255, hue in degrees
 * and colorType ("white" stickers take a colour, others a hue).
 */
public class StickerView extends CanvasItemView {

    /** The editor activity receives the sticker's touch callbacks. */
    public interface StickerListener extends CanvasItemView.ItemTouchListener {
    }

    /** Set by the editor to the record as the sticker was first placed. */
    public ComponentInfo initialState;
    /** Whether the handles show while the border does; setControlsVisible returns it. */
    public boolean controlsVisible = true;

    /**
     * The live record. The constructor starts opacity at 255 so a bare sticker draws fully opaque.
     * get_ST_ComponentInfo returns this same object, so a caller that keeps it sees later changes.
     */
    private ComponentInfo info = new ComponentInfo();
    /**
     * Null until an image loads. drawContent draws nothing while it is null or recycled, and a web
     * load sets it later from Glide's callback.
     */
    private Bitmap bitmap;
    private boolean fromAddText;
    /**
     * Carries the opacity and colour filter that updatePaint builds. Bitmap filtering smooths the
     * image when drawContent scales it.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public StickerView(Context context) {
        super(context);
        info.opacity = 255;
    }

    public void setStickerListener(StickerListener listener) {
        touchListener = listener;
    }

    // ---- selection, under the names the editor calls ----

    @Override
    public void setBorderVisibility(boolean visible) {
        // Showing the border always brings the handles back, so a setControlsVisible(false) must
        // come after it to hide them again.
        controlsVisible = visible;
        super.setBorderVisibility(visible);
    }

    public boolean isStickerSelected() {
        return isBorderVisible();
    }

    public void setStickerSelected(boolean selected) {
        setBorderVisibility(selected);
    }

    public void setActiveState(boolean active) {
        setBorderVisibility(active);
    }

    /**
     * Changes only the handles and leaves the border and the selection as they are.
     */
    public boolean setControlsVisible(boolean visible) {
        controlsVisible = visible;
        invalidate();
        return visible;
    }

    @Override
    protected boolean showControls() {
        return controlsVisible;
    }

    // ---- sizes ----

    /** The largest size the sticker may be scaled to. */
    public void setCanvasSize(float width, float height) {
        // These bounds also raise the decode limit in loadBitmap, so set them before the record.
        maxWidth = width;
        maxHeight = height;
    }

    public void setLayoutSize(int width, int height) {
        setSize(width, height);
    }

    public void setContainerSize(int width, int height) {
        setSize(width, height);
    }

    /** A sticker the user adds gets a box of its image's proportions; a loaded one keeps its box. */
    public void setFromAddText(boolean fromAddText) {
        this.fromAddText = fromAddText;
    }

    // ---- the record ----

    /** Takes a copy of the record and shows the sticker it describes. */
    public void set_STView_ComponentInfo(ComponentInfo componentInfo) {
        // Copying keeps the caller's record apart from later edits made here, but the image bitmap
        // object is shared with it.
        info = copy(componentInfo, true);
        bitmap = loadBitmap(info);
        // A file or drawable that loads takes precedence. Only when both fail does an address
        // starting with http go to Glide.
        if (bitmap == null && info.stickerPath != null && info.stickerPath.startsWith("http")) {
            // A sticker handed over by its address (the sticker grid) is drawn once it arrives.
            Glide.with(this).asBitmap().load(info.stickerPath).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Glide delivers the bitmap later, so the view redraws to show it. By then the
                    // box fitting below has already run without it and kept the record's box.
                    bitmap = resource;
                    invalidate();
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
        int width = info.width;
        int height = info.height;
        float x = info.posX;
        float y = info.posY;
        // For a newly added sticker the height follows the image's proportions inside the handle
        // inset, and the box keeps its vertical centre. Example: width 320, inset 20 and an image
        // of 200x100 give fitted = round(300 × 0.5) + 20 = 170; from a height of 400, y moves down
        // by 115.
        if (fromAddText && bitmap != null && width > 0) {
            int inset = 2 * handleRadius;
            int fitted = Math.round((width - inset) * (float) bitmap.getHeight() / bitmap.getWidth()) + inset;
            y += (height - fitted) / 2.0f;
            height = fitted;
        }
        setGeometry(x, y, width, height, info.rotation);
        setRotationY(info.yRotation);
        // Builds the paint from the copied record's colour, hue and opacity.
        updatePaint();
    }

    /** The record, brought up to date with the sticker's place, size, turn and colours. */
    public ComponentInfo get_ST_ComponentInfo() {
        // Writes into the live record, not a copy. The colour fields are already current because
        // their setters write into it directly.
        info.posX = getX();
        info.posY = getY();
        info.width = getItemWidth();
        info.height = getItemHeight();
        info.rotation = getRotation();
        info.yRotation = getRotationY();
        return info;
    }

    /** A copy of the current record; with the image or without it. */
    public ComponentInfo captureState(boolean withImage) {
        // A copy without the image holds no bitmap. A copy with it shares the same bitmap object.
        return copy(get_ST_ComponentInfo(), withImage);
    }

    private static ComponentInfo copy(ComponentInfo p, boolean withImage) {
        return new ComponentInfo(p.templateId, p.posX, p.posY, p.width, p.height, p.rotation, p.yRotation,
                p.resName, p.type, p.order, p.color, p.opacity, p.xRotateProg, p.yRotateProg, p.zRotateProg, p.scale,
                p.stickerPath, p.colorType, p.hue, p.count, p.detail, p.label, p.footer, p.imageUri,
                withImage ? p.image : null);
    }

    /** The record's image, else its image file, else the drawable its caption names. */
    private Bitmap loadBitmap(ComponentInfo p) {
        // An image already in the record is used as it is, with no scaling.
        if (p.image != null) {
            return p.image;
        }
        try {
            if (p.stickerPath != null && !p.stickerPath.equals("") && new File(p.stickerPath).exists()) {
                // The first pass reads only the dimensions, and the second decodes with a sample
                // size, so a large photo is never decoded at full size.
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(p.stickerPath, bounds);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The limit is the larger of the canvas bounds and 400dp. For example, a 4000x3000
                // file with a limit of 1000 decodes at sample size 2 (2000x1500), because size 4
                // would bring the height down to 750.
                int limit = (int) Math.max(Math.max(maxWidth, maxHeight), AppUtils.dpToPx(getContext(), 400.0f));
                options.inSampleSize = AppUtils.sampleSizeFor(bounds.outWidth, bounds.outHeight, limit);
                return BitmapFactory.decodeFile(p.stickerPath, options);
            }
            if (p.resName != null && !p.resName.equals("")) {
                // getIdentifier returns 0 when no drawable has that name, and then nothing is
                // decoded.
                int id = getResources().getIdentifier(p.resName, "drawable", getContext().getPackageName());
                if (id != 0) {
                    return BitmapFactory.decodeResource(getResources(), id);
                }
            }
        } catch (OutOfMemoryError e) {
            // Running out of memory while decoding leaves the sticker with no image instead of
            // ending the app.
            e.printStackTrace();
        }
        return null;
    }

    // ---- colour, hue, opacity ----

    public void setSTColor(int color) {
        // A non-zero colour overrides any hue until the colour is set back to 0.
        info.color = color;
        updatePaint();
    }

    public int getSTColor() {
        return info.color;
    }

    public String getSTColorType() {
        return info.colorType;
    }

    public void setSTAlphaProg(int alpha) {
        // Values outside 0..255 stay in the record and are clamped only when the paint is built.
        info.opacity = alpha;
        updatePaint();
    }

    public int getSTAlphaProg() {
        return info.opacity;
    }

    public void set_Sticker_HueProg(int hue) {
        info.hue = hue;
        updatePaint();
    }

    public int get_sticker_HueProg() {
        return info.hue;
    }

    /** A tint colour paints the image in that colour; otherwise the hue turns its colours. */
    private void updatePaint() {
        // Clamping keeps Paint's alpha in range: 300 draws as 255, and -5 draws as 0.
        paint.setAlpha(Math.max(0, Math.min(255, info.opacity)));
        // SRC_IN keeps the image's own transparency and replaces every visible pixel with the
        // tint, so a tinted sticker becomes a silhouette in that colour.
        if (info.color != 0) {
            paint.setColorFilter(new PorterDuffColorFilter(info.color, PorterDuff.Mode.SRC_IN));
        } else if (info.hue % 360 != 0) {
            paint.setColorFilter(new ColorMatrixColorFilter(hueMatrix(info.hue)));
        } else {
            paint.setColorFilter(null);
        }
        invalidate();
    }

    /** The standard luminance-preserving hue rotation by the given degrees. */
    private static ColorMatrix hueMatrix(float degrees) {
        // At 0 degrees cos is 1 and sin is 0, so each colour row reduces to the identity. The
        // fourth row leaves alpha untouched, and every offset is 0.
        double angle = Math.toRadians(degrees);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        float lr = 0.213f;
        float lg = 0.715f;
        float lb = 0.072f;
        return new ColorMatrix(new float[]{
                lr + cos * (1 - lr) + sin * -lr, lg + cos * -lg + sin * -lg, lb + cos * -lb + sin * (1 - lb), 0, 0,
                lr + cos * -lr + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb + cos * -lb + sin * -0.283f, 0, 0,
                lr + cos * -lr + sin * -(1 - lr), lg + cos * -lg + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                0, 0, 0, 1, 0});
    }

    @Override
    protected void drawContent(Canvas canvas, RectF area) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // fitted into the area, keeping the image's proportions
        float scale = Math.min(area.width() / bitmap.getWidth(), area.height() / bitmap.getHeight());
        // Example: a 300x200 area and a 600x200 bitmap give scale min(0.5, 1) = 0.5. The image is
        // then drawn at 300x100, leaving 50 pixels empty above and below.
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        RectF target = new RectF(area.centerX() - width / 2, area.centerY() - height / 2,
                area.centerX() + width / 2, area.centerY() + height / 2);
        // A null source rectangle draws the whole bitmap. The paint adds the opacity and the tint
        // or hue filter.
        canvas.drawBitmap(bitmap, null, target, paint);
    }
}
