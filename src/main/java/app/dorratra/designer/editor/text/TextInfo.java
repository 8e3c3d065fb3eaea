/*
 * A mutable record with both public fields and accessors, so callers may use either. A new record
 * starts with text "", fontName "", bgDrawable "0", type "TEXT", empty extra fields and every
 * number at zero. None of the setters check ranges or null, and several are named apart from the
 * field they write: setSStrokeColor writes shadowColor, setRotateXProgress writes xRotateProg, and
 * setLetterSpacing writes fieldOne. type, the rotate fields and curveProg have no getters and are
 * read as fields.
 */
package app.dorratra.designer.editor.text;

/**
 * The record of one text on the editor's canvas, field for field a row of the TEXT_INFO table
 * (TEMPLATE_ID, TEXT, FONT_NAME, TEXT_COLOR, TEXT_ALPHA, SHADOW_COLOR, SHADOW_PROG, BG_DRAWABLE,
 * BG_COLOR, BG_ALPHA, POS_X, POS_Y, WIDHT, HEIGHT, ROTATION, TYPE, ORDER_, XROTATEPROG,
 * YROTATEPROG, ZROTATEPROG, CURVEPROG, FIELD_ONE..FIELD_FOUR). textAlpha is 0..100, bgAlpha
 * 0..255, bgDrawable "0" means no background drawable, curveProg is the curve in degrees and
 * fieldOne the letter spacing.
 */
public class TextInfo {

    /**
     * Matches the TEMPLATE_ID of the design's TEMPLATES row.
     */
    public int templateId;
    public String text = "";
    public String fontName = "";
    public int textColor;
    /**
     * Uses a different scale from bgAlpha. A textAlpha of 50 and a bgAlpha of 128 are both about
     * half, so one must never be copied into the other unscaled.
     */
    public int textAlpha;
    public int shadowColor;
    public int shadowProgress;
    /**
     * A string, not a number, so a record stores "0" rather than 0 when there is no background
     * drawable.
     */
    public String bgDrawable = "0";
    public int bgColor;
    public int bgAlpha;
    public float posX;
    public float posY;
    public int width;
    public int height;
    public float rotation;
    /**
     * Stored in TEXT_INFO's TYPE column.
     */
    public String type = "TEXT";
    public int order;
    public int xRotateProg;
    public int yRotateProg;
    public int zRotateProg;
    public int curveProg;
    public int fieldOne;
    public String fieldTwo = "";
    public String fieldThree = "";
    public String fieldFour = "";

    /**
     * Leaves every initialiser default in place.
     */
    public TextInfo() {
    }

    /** The arguments are in the table's column order. */
    public TextInfo(int templateId, String text, String fontName, int textColor, int textAlpha, int shadowColor,
                    int shadowProgress, String bgDrawable, int bgColor, int bgAlpha, float posX, float posY,
                    int width, int height, float rotation, String type, int order, int xRotateProg,
                    int yRotateProg, int zRotateProg, int curveProg, int fieldOne, String fieldTwo,
                    String fieldThree, String fieldFour) {
        // Every argument replaces its default; passing null for bgDrawable, for example, drops the
        // "0" default.
        this.templateId = templateId;
        this.text = text;
        this.fontName = fontName;
        this.textColor = textColor;
        this.textAlpha = textAlpha;
        this.shadowColor = shadowColor;
        this.shadowProgress = shadowProgress;
        this.bgDrawable = bgDrawable;
        this.bgColor = bgColor;
        this.bgAlpha = bgAlpha;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.type = type;
        this.order = order;
        this.xRotateProg = xRotateProg;
        this.yRotateProg = yRotateProg;
        this.zRotateProg = zRotateProg;
        this.curveProg = curveProg;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public void setTextAlpha(int textAlpha) {
        // No clamping: a value such as 150 is kept as is, even though textAlpha runs 0..100.
        this.textAlpha = textAlpha;
    }

    /** The shadow colour. */
    public int getSStrokeColor() {
        return shadowColor;
    }

    /**
     * Writes shadowColor, the field behind the SHADOW_COLOR column.
     */
    public void setSStrokeColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getShadowProgress() {
        return shadowProgress;
    }

    public void setShadowProgress(int shadowProgress) {
        this.shadowProgress = shadowProgress;
    }

    public String getBgDrawable() {
        return bgDrawable;
    }

    public void setBgDrawable(String bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getBgAlpha() {
        return bgAlpha;
    }

    /**
     * No clamping; values outside 0..255 are stored unchanged.
     */
    public void setBgAlpha(int bgAlpha) {
        this.bgAlpha = bgAlpha;
    }

    public float getPosX() {
        return posX;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public float getPosY() {
        return posY;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /**
     * type has no getter; readers use the field directly.
     */
    public void setType(String type) {
        this.type = type;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * The rotate and curve progress setters write xRotateProg, yRotateProg, zRotateProg and
     * curveProg, which have no getters.
     */
    public void setRotateXProgress(int xRotateProg) {
        this.xRotateProg = xRotateProg;
    }

    public void setRotateYProgress(int yRotateProg) {
        this.yRotateProg = yRotateProg;
    }

    public void setRotateZProgress(int zRotateProg) {
        this.zRotateProg = zRotateProg;
    }

    public void setCurveProgress(int curveProg) {
        this.curveProg = curveProg;
    }

    /** FIELD_ONE. */
    public void setLetterSpacing(int letterSpacing) {
        this.fieldOne = letterSpacing;
    }

    /** FIELD_TWO, cleared when the text is edited. */
    public void setTextTag(String tag) {
        this.fieldTwo = tag;
    }

    /** FIELD_THREE. */
    public void setExtraLabel(String label) {
        this.fieldThree = label;
    }

    /** FIELD_FOUR. */
    public void setExtraValue(String value) {
        this.fieldFour = value;
    }
}
