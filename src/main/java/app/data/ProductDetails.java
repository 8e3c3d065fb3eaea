package app.data;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Mutable holder with public fields. The setters write straight through without checks.
 */
public class ProductDetails {

    public String caption;

    public String note;

    public int width;

    public float score;

    public Bitmap image;

    public int margin;

    public int padding;

    public int height;

    public float scaleY;

    public int priority;

    public Uri imageUri;

    public int order;

    public int rank;

    public String hint;

    public int count;

    public float scaleX;

    public int size;

    public int spacing;

    public String label = "";

    public int depth;

    public String tag;

    public float ratio;

    public String detail = "";

    public String footer = "";

    public int inset;

    /**
     * label, detail, footer, tag and hint start empty. caption, note, imageUri and image start
     * null, and every number starts at zero.
     */
    public ProductDetails() {
        tag = "";
        hint = "";
        count = 0;
    }

    /**
     * The parameter order differs from the field order. Neighbouring ints such as order, priority,
     * size, margin, padding, inset and spacing can be swapped without a compile error. Passed
     * strings replace the empty defaults, null included.
     */
    public ProductDetails(int width, float scaleX, float scaleY, int height, int depth, float ratio,
                          float score, String caption, String hint, int order, int priority, int size, int margin, int padding,
                          int inset, int spacing, String tag, String note, int rank, int count, String detail, String label,
                          String footer, Uri imageUri, Bitmap image) {
        this.width = width;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.height = height;
        this.depth = depth;
        this.ratio = ratio;
        this.score = score;
        this.caption = caption;
        this.imageUri = imageUri;
        this.image = image;
        this.hint = hint;
        this.order = order;
        this.priority = priority;
        this.note = note;
        this.size = size;
        this.margin = margin;
        this.padding = padding;
        this.inset = inset;
        this.spacing = spacing;
        this.tag = tag;
        this.rank = rank;
        this.count = count;
        this.detail = detail;
        this.label = label;
        this.footer = footer;
    }

    public int getOrder() {
        return order;
    }

    public void setScore(float score) {
        this.score = score;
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

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setInset(int inset) {
        this.inset = inset;
    }
}
