/*
 * One sticker or image placed on a design, held as plain public fields. The long constructor takes
 * its values in the column order of DatabaseHelper's COMPONENT_INFO table, from TEMPLATE_ID
 * through FIELD_FOUR, then adds imageUri and image, which have no column there. Callers read most
 * fields directly; only a few have setters, and getOrder is the only getter.
 */
package app.data;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Mutable holder with public fields. The setters write straight through without checks.
 */
public class ComponentInfo {

    /**
     * Sits in the RES_ID position of the constructor's column order.
     */
    public String resName;

    public String colorType;

    public int templateId;

    public float yRotation;

    /**
     * Like imageUri, held only in memory; the COMPONENT_INFO table has no column for it.
     */
    public Bitmap image;

    public int xRotateProg;

    public int yRotateProg;

    public int width;

    public float posY;

    /**
     * Sits in the STC_COLOR position. STC_OPACITY, STC_SCALE and STC_HUE likewise line up with
     * opacity, scale and hue.
     */
    public int color;

    public Uri imageUri;

    public int order;

    public int hue;

    public String type;

    /**
     * Sits in the FIELD_ONE position; detail, label and footer follow in the FIELD_TWO,
     * FIELD_THREE and FIELD_FOUR positions.
     */
    public int count;

    public float posX;

    public int opacity;

    public int scale;

    public String label = "";

    public int height;

    /**
     * Sits in the STKR_PATH position.
     */
    public String stickerPath;

    public float rotation;

    public String detail = "";

    public String footer = "";

    public int zRotateProg;

    /**
     * label, detail, footer, stickerPath and type start empty. resName, colorType, imageUri and image start
     * null, and every number starts at zero.
     */
    public ComponentInfo() {
        stickerPath = "";
        type = "";
        count = 0;
    }

    /**
     * The parameter order differs from the field order. Neighbouring ints such as order, color,
     * opacity, xRotateProg, yRotateProg, zRotateProg and scale can be swapped without a compile error. Passed
     * strings replace the empty defaults, null included.
     */
    public ComponentInfo(int templateId, float posX, float posY, int width, int height, float rotation,
                          float yRotation, String resName, String type, int order, int color, int opacity, int xRotateProg, int yRotateProg,
                          int zRotateProg, int scale, String stickerPath, String colorType, int hue, int count, String detail, String label,
                          String footer, Uri imageUri, Bitmap image) {
        // Every field is assigned from its argument, so no initialiser default survives this
        // constructor.
        this.templateId = templateId;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.yRotation = yRotation;
        this.resName = resName;
        this.imageUri = imageUri;
        this.image = image;
        this.type = type;
        this.order = order;
        this.color = color;
        this.colorType = colorType;
        this.opacity = opacity;
        this.xRotateProg = xRotateProg;
        this.yRotateProg = yRotateProg;
        this.zRotateProg = zRotateProg;
        this.scale = scale;
        this.stickerPath = stickerPath;
        this.hue = hue;
        this.count = count;
        this.detail = detail;
        this.label = label;
        this.footer = footer;
    }

    public int getOrder() {
        return order;
    }

    public void setYRotation(float yRotation) {
        this.yRotation = yRotation;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setXRotateProg(int xRotateProg) {
        this.xRotateProg = xRotateProg;
    }

    public void setYRotateProg(int yRotateProg) {
        this.yRotateProg = yRotateProg;
    }

    public void setZRotateProg(int zRotateProg) {
        this.zRotateProg = zRotateProg;
    }
}
