/*
 * Draws one text item inside the CanvasItemView base, scaling the text so its block fills the
 * item's box. setTextInfo copies the record, loads the font and places the box. The setters write
 * either into the record or into style fields that live only on the view, and then redraw.
 * drawContent first paints the background, then measures the text at a fixed reference size,
 * solves the drawing size from the box, and measures again at that size. It then draws either
 * straight aligned lines or a single line bent along a circular arc. measureBlock and preparePaint
 * both reconfigure the one shared TextPaint, so the paint as left by the second measure is what
 * the drawing uses.
 */
package app.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.dorratra.designer.editor.text.TextInfo;
import app.sticker.CanvasItemView;
import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

/**
 * A text on the editor's canvas, drawn from its TextInfo: the text is sized to fill its box.
 * Bold, italic, underline, capitals, alignment, line spacing and the shadow's opacity and offset
 * live on the view only; everything else is in the record.
 */
public class TextStickerView extends CanvasItemView {

    /** The editor activity receives the text's touch callbacks. */
    public interface TextStickerListener extends CanvasItemView.ItemTouchListener {
        /** The text was double tapped: the activity opens the text dialog for it. */
        void onTextPanelOpened();
    }

    /**
     * Values of alignment. toggleAlignment cycles through them by adding 1 modulo 3.
     */
    private static final int LEFT = 0;
    private static final int CENTER = 1;
    private static final int RIGHT = 2;
    /** Text is measured at this size, then drawn at the size that fills the box. */
    private static final float REFERENCE_SIZE = 100.0f;
    /**
     * Shared by every text view, so each asset font is created once per process. Failed loads are
     * not stored.
     */
    private static final Map<String, Typeface> FONTS = new HashMap<>();

    /**
     * The live record. getTVTextInfo returns this object itself.
     */
    private TextInfo textInfo = new TextInfo();
    /**
     * Kept apart from touchListener so that a double tap can reach onTextPanelOpened.
     */
    private TextStickerListener textListener;
    private boolean fromAddText;
    private Typeface typeface = Typeface.DEFAULT;
    private boolean bold;
    private boolean italic;
    private boolean underline;
    private boolean capitals;
    private int alignment = CENTER;
    /** Extra space between lines, in pixels at the reference size. */
    private float lineSpacing;
    /** Shadow offset and opacity; the shadow shows while textInfo.shadowProgress is above 0. */
    private float shadowDx;
    private int shadowDy;
    private int shadowOpacity = 255;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextStickerView(Context context) {
        super(context);
        // textAlpha uses a 0..100 scale, so 100 is fully opaque.
        textInfo.textAlpha = 100;
        textInfo.textColor = Color.BLACK;
        textInfo.shadowColor = Color.BLACK;
    }

    public void setOnTV_TouchCallbackListener(TextStickerListener listener) {
        // The same object receives the base class's touch callbacks and the double tap.
        textListener = listener;
        touchListener = listener;
    }

    @Override
    protected void onBodyDoubleTap() {
        if (textListener != null) {
            textListener.onTextPanelOpened();
        }
    }

    // ---- selection and sizes, under the names the editor calls ----

    public boolean isTextSelected() {
        return isBorderVisible();
    }

    public void setBorderVisible(boolean visible) {
        setBorderVisibility(visible);
    }

    public void setCanvasSize(int width, int height) {
        setSize(width, height);
    }

    public void setPreviewSize(int width, int height) {
        setSize(width, height);
    }

    /** A text the user adds gets a box as high as its text; a loaded one keeps its box. */
    public void setTVFromAddText(boolean fromAddText) {
        this.fromAddText = fromAddText;
    }

    // ---- the record ----

    /**
     * Takes a copy of the record and shows it. keepPlace true keeps the view's place and size;
     * false (what the editor passes) takes them from the record.
     */
    public void setTextInfo(TextInfo info, boolean keepPlace) {
        // A field-by-field copy, so later edits made here leave the caller's record as it was.
        textInfo = new TextInfo(info.templateId, info.text, info.fontName, info.textColor, info.textAlpha,
                info.shadowColor, info.shadowProgress, info.bgDrawable, info.bgColor, info.bgAlpha, info.posX,
                info.posY, info.width, info.height, info.rotation, info.type, info.order, info.xRotateProg,
                info.yRotateProg, info.zRotateProg, info.curveProg, info.fieldOne, info.fieldTwo,
                info.fieldThree, info.fieldFour);
        typeface = loadFont(textInfo.fontName);
        if (!keepPlace) {
            int width = textInfo.width;
            int height = textInfo.height;
            float y = textInfo.posY;
            // The fitted height uses the text's width-to-height ratio at the reference size, which
            // does not depend on the drawing size. Example: width 420, 2 × handleRadius = 20 and a
            // 400x100 block give fitted = round(400 × 0.25) + 20 = 120, and y moves down by half
            // the removed height. Empty text measures 0 wide and keeps the record's height.
            if (fromAddText) {
                float[] block = measureBlock(REFERENCE_SIZE);
                if (block[0] > 0) {
                    int fitted = Math.round((width - 2 * handleRadius) * block[1] / block[0]) + 2 * handleRadius;
                    y += (height - fitted) / 2.0f;
                    height = fitted;
                }
            }
            setGeometry(textInfo.posX, y, width, height, textInfo.rotation);
        }
        invalidate();
    }

    /** The view's own record, brought up to date with its place, size and turn. */
    public TextInfo getTVTextInfo() {
        // Place, size and turn are refreshed here. The colour, shadow, background and spacing
        // setters have already written their fields into this record.
        textInfo.posX = getX();
        textInfo.posY = getY();
        textInfo.width = getItemWidth();
        textInfo.height = getItemHeight();
        textInfo.rotation = getRotation();
        return textInfo;
    }

    public String getText() {
        return textInfo.text;
    }

    // ---- font and style ----

    /** fontName is a file under the assets' font/ folder; an unknown one draws the default font. */
    public void setTextFont(String fontName) {
        textInfo.fontName = fontName;
        typeface = loadFont(fontName);
        invalidate();
    }

    public String getTextFontName() {
        return textInfo.fontName;
    }

    private Typeface loadFont(String fontName) {
        // A null or empty name gives the default font without touching the assets.
        if (fontName == null || fontName.equals("")) {
            return Typeface.DEFAULT;
        }
        Typeface font = FONTS.get(fontName);
        if (font == null) {
            // createFromAsset throws for a missing asset. The default font is returned, and
            // because nothing is cached the name is tried again on the next call.
            try {
                font = Typeface.createFromAsset(getContext().getAssets(), "font/" + fontName);
                FONTS.put(fontName, font);
            } catch (RuntimeException e) {
                return Typeface.DEFAULT;
            }
        }
        return font;
    }

    public void toggleBold() {
        bold = !bold;
        invalidate();
    }

    public void toggleItalic() {
        italic = !italic;
        invalidate();
    }

    public void toggleUnderline() {
        underline = !underline;
        invalidate();
    }

    public void toggleCapital() {
        capitals = !capitals;
        invalidate();
    }

    /** Left, centre, right, then left again. */
    public void toggleAlignment() {
        // From RIGHT (2) the sum is 3, which wraps to LEFT (0).
        alignment = (alignment + 1) % 3;
        invalidate();
    }

    public void alignCenter() {
        alignment = CENTER;
        invalidate();
    }

    public void alignRight() {
        alignment = RIGHT;
        invalidate();
    }

    // ---- colour and opacity ----

    public void setTVTextColor(int color) {
        textInfo.textColor = color;
        invalidate();
    }

    public int getTVTextColor() {
        return textInfo.textColor;
    }

    /** 0..100. */
    public void setTVTextAlpha(int alpha) {
        textInfo.textAlpha = alpha;
        invalidate();
    }

    public int getTVTextAlpha() {
        return textInfo.textAlpha;
    }

    // ---- shadow ----

    /** The shadow's size; 0 shows no shadow. */
    public void setTVTextShadowProg(int progress) {
        textInfo.shadowProgress = progress;
        invalidate();
    }

    public int getTVTextShadowProg() {
        return textInfo.shadowProgress;
    }

    /** The shadow colour (the editor's shadow colour picker). */
    public void setStyle(int color) {
        textInfo.shadowColor = color;
        invalidate();
    }

    /** The shadow's vertical offset (the shadow top/bottom buttons). */
    public void setShadow(int offset) {
        shadowDy = offset;
        invalidate();
    }

    /** The shadow's horizontal offset (the shadow left/right buttons). */
    public void setTextSpacing(float offset) {
        shadowDx = offset;
        invalidate();
    }

    /** The shadow's opacity, 0..255. */
    public void applyShadowBlur(int opacity) {
        shadowOpacity = Math.max(0, Math.min(255, opacity));
        invalidate();
    }

    // ---- background ----

    /** A drawable's name, or "0" for none; a drawable shows instead of the background colour. */
    public void setTVBgDrawable(String drawableName) {
        textInfo.bgDrawable = drawableName;
        invalidate();
    }

    public String getTVBgDrawable() {
        return textInfo.bgDrawable;
    }

    /** 0..255. */
    public void setTVBgAlpha(int alpha) {
        textInfo.bgAlpha = alpha;
        invalidate();
    }

    public int getTVBgAlpha() {
        return textInfo.bgAlpha;
    }

    /** The colour behind the text; it replaces a background drawable. */
    @Override
    public void setBackgroundColor(int color) {
        textInfo.bgColor = color;
        // Setting bgDrawable to "0" makes drawBackground take the colour branch. This override
        // does not call View's method, so the view's own background is left alone.
        textInfo.bgDrawable = "0";
        invalidate();
    }

    public int getTVBgColor() {
        return textInfo.bgColor;
    }

    // ---- spacing and curve ----

    /** Letter spacing, in twentieths of the text size; kept in the record's fieldOne. */
    public void applyLetterSpacing(float spacing) {
        // Stored as a whole number, so 2.6 becomes 3. preparePaint divides it by 20, which gives
        // 0.15 em.
        textInfo.fieldOne = Math.round(spacing);
        invalidate();
    }

    /** Extra space between lines, in hundredths of the text size. */
    public void applyLineSpacing(float spacing) {
        // Not saved in the record. It is scaled by size / 100 when used, so a value of 10 adds a
        // tenth of the text size between lines.
        lineSpacing = spacing;
        invalidate();
    }

    /** Takes the editor's current curve (degrees of arc the text is bent through). */
    public void refreshCurve() {
        // Outside that activity the curve keeps its value and nothing redraws.
        if (getContext() instanceof DorraTraActivity) {
            textInfo.curveProg = ((DorraTraActivity) getContext()).textCurve;
            invalidate();
        }
    }

    // ---- drawing ----

    private String drawnText() {
        // Null text draws as empty, and capitals follow the default locale's upper-case rules.
        String text = textInfo.text == null ? "" : textInfo.text;
        return capitals ? text.toUpperCase(Locale.getDefault()) : text;
    }

    private void preparePaint(float size) {
        paint.setTextSize(size);
        paint.setTypeface(typeface);
        int style = typeface.getStyle();
        // Fake bold and skew apply only when the typeface lacks that style, so a real bold or
        // italic font is not thickened or slanted twice. A skew of -0.25 leans the letters to the
        // right.
        paint.setFakeBoldText(bold && (style & Typeface.BOLD) == 0);
        paint.setTextSkewX(italic && (style & Typeface.ITALIC) == 0 ? -0.25f : 0.0f);
        paint.setUnderlineText(underline);
        paint.setLetterSpacing(textInfo.fieldOne / 20.0f);
        paint.setColor(textInfo.textColor);
        // Maps 0..100 to 0..255; 50 gives 127 after integer division.
        paint.setAlpha(Math.max(0, Math.min(255, textInfo.textAlpha * 255 / 100)));
        float scale = size / REFERENCE_SIZE;
        if (textInfo.shadowProgress > 0) {
            // The top byte comes from shadowOpacity and the colour bits from shadowColor. For
            // example, opacity 128 with 0xFF112233 gives 0x80112233.
            int shadowColor = (shadowOpacity << 24) | (textInfo.shadowColor & 0xFFFFFF);
            // The blur radius and offsets are scaled by size / 100, so the shadow keeps its
            // proportion when the box is resized. For example, shadowProgress 20 at size 50 gives
            // a radius of 2.5.
            paint.setShadowLayer(textInfo.shadowProgress / 4.0f * scale, shadowDx * scale, shadowDy * scale, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
    }

    /** Width and height of the text at the given size (straight, or bent into its arc). */
    private float[] measureBlock(float size) {
        // Sets up the paint first, so the metrics and widths below are for this size and style.
        preparePaint(size);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        String text = drawnText();
        // Empty text measures 0x0, which makes drawContent draw only the background.
        if (text.length() == 0) {
            return new float[]{0, 0};
        }
        // Curved text is measured as one line laid on an arc whose length equals the text's width.
        if (textInfo.curveProg != 0) {
            float length = paint.measureText(text.replace('\n', ' '));
            double angle = Math.toRadians(Math.abs(textInfo.curveProg));
            double radius = length / angle;
            double half = angle / 2;
            // Beyond a half circle the chord stops growing, so the width is the diameter. Example:
            // a length of 314 at 180 degrees gives radius 100, width 200 and sag 100, each plus
            // one line height.
            float width = (float) (half < Math.PI / 2 ? 2 * radius * Math.sin(half) : 2 * radius);
            float sag = (float) (radius * (1 - Math.cos(half)));
            return new float[]{width + lineHeight, sag + lineHeight};
        }
        // The -1 limit keeps trailing empty lines, so "a\n" counts as two lines.
        String[] lines = text.split("\n", -1);
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        float spacing = lineSpacing * size / REFERENCE_SIZE;
        // The height is n line heights plus n - 1 gaps.
        return new float[]{width, lines.length * lineHeight + (lines.length - 1) * spacing};
    }

    @Override
    protected void drawContent(Canvas canvas, RectF area) {
        drawBackground(canvas, area);
        // Measuring at the reference size gives the ratio from which the drawing size is solved.
        float[] reference = measureBlock(REFERENCE_SIZE);
        if (reference[0] <= 0 || reference[1] <= 0) {
            return;
        }
        // 95%, so that letter spacing, fake bold and the shadow stay inside the box
        float size = 0.95f * REFERENCE_SIZE * Math.min(area.width() / reference[0], area.height() / reference[1]);
        // Example: an area of 400x100 and a reference block of 800x120 give min(0.5, 0.83) = 0.5,
        // so size = 0.95 × 100 × 0.5 = 47.5. This second measure gives the real block and leaves
        // the paint at that size for drawing.
        float[] block = measureBlock(size);
        // Read after the second measure so that the metrics match the drawing size.
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        // Centres the block vertically in the area.
        float top = area.centerY() - block[1] / 2;
        String text = drawnText();
        if (textInfo.curveProg != 0) {
            String line = text.replace('\n', ' ');
            float length = paint.measureText(line);
            float degrees = Math.abs(textInfo.curveProg);
            // The radius makes the arc exactly as long as the text, so the text fills the whole
            // arc.
            float radius = (float) (length / Math.toRadians(degrees));
            float centreX = area.centerX();
            Path path = new Path();
            if (textInfo.curveProg > 0) {
                // an arch: the text runs clockwise over the top of the circle
                float centreY = top - metrics.ascent + radius;
                // The sweep starts half the arc's angle to the left of the top and runs clockwise
                // through it.
                path.addArc(new RectF(centreX - radius, centreY - radius, centreX + radius, centreY + radius),
                        -90 - degrees / 2, degrees);
            } else {
                // a bowl: the text runs anticlockwise under the bottom of the circle
                float centreY = top + block[1] - metrics.descent - radius;
                // Starting at 90 plus half the angle and sweeping backwards keeps the text reading
                // left to right along the bottom.
                path.addArc(new RectF(centreX - radius, centreY - radius, centreX + radius, centreY + radius),
                        90 + degrees / 2, -degrees);
            }
            // With offsets of 0 the text starts at the arc's start. Alignment is not used for
            // curved text.
            canvas.drawTextOnPath(line, path, 0, 0, paint);
            return;
        }
        // Alignment first places the whole block in the area, and then places each line within the
        // block.
        float left = alignment == LEFT ? area.left
                : alignment == RIGHT ? area.right - block[0] : area.centerX() - block[0] / 2;
        float spacing = lineSpacing * size / REFERENCE_SIZE;
        // Because ascent is negative, the first baseline lies one ascent below the top.
        float baseline = top - metrics.ascent;
        for (String line : text.split("\n", -1)) {
            float lineWidth = paint.measureText(line);
            float x = alignment == LEFT ? left
                    : alignment == RIGHT ? left + block[0] - lineWidth : left + (block[0] - lineWidth) / 2;
            canvas.drawText(line, x, baseline, paint);
            // Each line steps down by a line height plus the scaled spacing, which matches the
            // height measureBlock reports.
            baseline += lineHeight + spacing;
        }
    }

    private void drawBackground(Canvas canvas, RectF area) {
        String drawableName = textInfo.bgDrawable;
        // A named drawable replaces the colour entirely. If the name matches no drawable, no
        // background is drawn at all.
        if (drawableName != null && !drawableName.equals("0") && !drawableName.equals("")) {
            int id = getResources().getIdentifier(drawableName, "drawable", getContext().getPackageName());
            if (id != 0) {
                // mutate gives this drawable its own state, so the alpha set here does not change
                // other users of the same resource.
                Drawable drawable = getResources().getDrawable(id, getContext().getTheme()).mutate();
                drawable.setBounds((int) area.left, (int) area.top, (int) area.right, (int) area.bottom);
                drawable.setAlpha(Math.max(0, Math.min(255, textInfo.bgAlpha)));
                drawable.draw(canvas);
            }
            return;
        }
        // Combines the colour's own alpha with bgAlpha. An opaque colour at bgAlpha 128 gives 128;
        // a colour with alpha 128 at bgAlpha 128 gives 64.
        int alpha = Color.alpha(textInfo.bgColor) * Math.max(0, Math.min(255, textInfo.bgAlpha)) / 255;
        if (alpha > 0) {
            backgroundPaint.setColor(textInfo.bgColor);
            // setColor also sets the alpha, so the combined alpha has to be applied after it.
            backgroundPaint.setAlpha(alpha);
            canvas.drawRect(area, backgroundPaint);
        }
    }
}
