/*
 * A plain record with public fields, written by DatabaseHelper.insertDesign and filled by
 * getDesigns. Its getters return the fields unchanged, though three use other names:
 * getDefaultAngle reads angle, getFrameId reads blurProgress and getBackgroundId reads
 * blurProgress2.
 */
package app.dorratra.database;

/**
 * One saved design: a row of DatabaseHelper's TEMPLATES table. Its texts and stickers are the
 * TEXT_INFO and COMPONENT_INFO rows with the same templateId.
 */
public class DesignItem {
    /**
     * Set by getDesigns from the row. insertDesign does not store it, because SQLite assigns the
     * id.
     */
    public int templateId;
    public String thumbnailPath;
    public String fontStyle;
    public String aspectRatio;
    public String imagePath;
    public String angle;
    public String type;
    public String hexValue;
    public String colorValue;
    public String emptyText;
    public int blurProgress;
    public int blurProgress2;

    public String getHexValue() {
        return hexValue;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getDefaultAngle() {
        return angle;
    }

    public String getColorValue() {
        return colorValue;
    }

    public String getEmptyText() {
        return emptyText;
    }

    /** The first blur seek bar's progress at save time. */
    public int getFrameId() {
        return blurProgress;
    }

    /** The second blur seek bar's progress at save time. */
    public int getBackgroundId() {
        return blurProgress2;
    }

    public String getType() {
        return type;
    }
}
