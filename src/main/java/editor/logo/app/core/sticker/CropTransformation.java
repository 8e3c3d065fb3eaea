/*
 * Glide calls transform with the decoded bitmap. It caches the result under a key built by
 * updateDiskCacheKey, and uses equals and hashCode for its memory cache. All three must use the
 * same four fields, type, x, y and width. Otherwise equal crops would miss the cache, or different
 * crops would share one entry.
 */
package editor.logo.app.core.sticker;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that crops the loaded image to the square of side width whose top left
 * corner is (x, y), kept inside the image.
 */
public class CropTransformation extends BitmapTransformation {
    private final int type;
    private final int x;
    private final int y;
    private final int width;

    public CropTransformation(Context context, int type, int x, int y, int width) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.width = width;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The side is width, clamped to the shorter edge and to at least 1; left and top are then
        // pulled back so the square fits. Example: a 300x200 image with width 250, x 100 and y 50
        // gives side 200, left min(100, 100)=100 and top min(50, 0)=0, so the crop is 200x200 at
        // (100, 0). A negative x or y becomes 0.
        int side = Math.max(1, Math.min(width, Math.min(toTransform.getWidth(), toTransform.getHeight())));
        int left = Math.max(0, Math.min(x, toTransform.getWidth() - side));
        int top = Math.max(0, Math.min(y, toTransform.getHeight() - side));
        return Bitmap.createBitmap(toTransform, left, top, side, side);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Uses the same string as hashCode, encoded as UTF-8, so the disk cache key agrees with
        // equality.
        messageDigest.update(("CropTransformation" + type + "," + x + "," + y + "," + width).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CropTransformation)) {
            return false;
        }
        CropTransformation other = (CropTransformation) o;
        return other.type == type && other.x == x && other.y == y && other.width == width;
    }

    @Override
    public int hashCode() {
        return ("CropTransformation" + type + "," + x + "," + y + "," + width).hashCode();
    }
}
