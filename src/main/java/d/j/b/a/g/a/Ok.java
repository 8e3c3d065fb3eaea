package d.j.b.a.g.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * The app's own small utilities: dp to px, bitmap scaling and the watermark.
 */
public class Ok {

    /** dp to px for this context's display density. */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Returns a copy of the picture with the watermark drawn over it at the picture's size. */
    public static Bitmap a(Bitmap picture, Bitmap watermark) {
        Bitmap result = picture.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(watermark, null, new Rect(0, 0, result.getWidth(), result.getHeight()), null);
        return result;
    }

    /** Scales the bitmap to fit inside height x width, keeping its aspect ratio. */
    public static Bitmap b(Bitmap bitmap, int height, int width) {
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** The largest power-of-two sample size that keeps both sides at least reqSize. */
    public static int b(int width, int height, int reqSize) {
        int sampleSize = 1;
        while (width / (sampleSize * 2) >= reqSize && height / (sampleSize * 2) >= reqSize) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /** Decodes the image at uri, sampled down so that its longer side is near targetSize. */
    public static Bitmap a(Uri uri, Context context, int targetSize) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = b(bounds.outWidth, bounds.outHeight, targetSize);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
