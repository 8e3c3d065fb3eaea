/*
 * Static helpers with no shared state: dp conversion, bitmap copying and scaling, two-pass sampled
 * decoding, a purchase-list check, and log messages under fixed tags. sampleSizeFor is used both
 * by decodeSampled and by StickerView's file loading.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The app's own small utilities: dp to px, bitmap scaling, the watermark, the purchase check and logging.
 */
public class AppUtils {

    /** dp to px for this context's display density. */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 7dp at density 1.5 is 10.5,
        // which becomes 11.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Returns a copy of the picture with the watermark drawn at its own size in the bottom-right corner. */
    public static Bitmap addWatermark(Bitmap picture, Bitmap watermark) {
        // The copy is mutable, so the watermark is drawn on it and the input bitmap stays as it
        // was.
        Bitmap result = picture.copy(Bitmap.Config.ARGB_8888, true);
        // The watermark's top-left is placed so that its bottom-right touches the corner. A
        // watermark larger than the picture starts at a negative offset and is clipped.
        new Canvas(result).drawBitmap(watermark, result.getWidth() - watermark.getWidth(), result.getHeight() - watermark.getHeight(), null);
        return result;
    }

    /** Scales the bitmap to fit inside height x width, keeping its aspect ratio. */
    public static Bitmap scaleToFitHeightWidth(Bitmap bitmap, int height, int width) {
        // Example: 1000x500 into width 200 and height 200 gives scale min(0.2, 0.4) = 0.2, so the
        // result is 200x100. Each side is kept at 1 pixel or more.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** Scales the bitmap to fit inside width x height, keeping its aspect ratio. */
    public static Bitmap scaleToFit(Bitmap bitmap, int width, int height) {
        // Only swaps the order of the arguments.
        return scaleToFitHeightWidth(bitmap, height, width);
    }

    /** The largest power-of-two sample size that keeps both sides at least reqSize. */
    public static int sampleSizeFor(int width, int height, int reqSize) {
        int sampleSize = 1;
        // Doubles while the next halving would still keep both sides at or above reqSize. Example:
        // 4000x3000 with 1000 stops at 2, since 4 would make the height 750. Dimensions of -1 from
        // a failed bounds decode give 1.
        while (width / (sampleSize * 2) >= reqSize && height / (sampleSize * 2) >= reqSize) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /** Decodes the image at uri, sampled down by sampleSizeFor(width, height, targetSize). */
    public static Bitmap decodeSampled(Uri uri, Context context, int targetSize) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // The bounds pass consumes the stream, so the image is opened a second time for the real
        // decode. Each stream is closed by its own try block.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSizeFor(bounds.outWidth, bounds.outHeight, targetSize);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** Whether the purchases hold a valid one: a purchase in the purchased state (1). */
    public static boolean a(List<d.a.a.a.D> purchases) {
        // A null list and an empty list both give false. The first matching purchase returns true
        // at once.
        if (purchases == null) {
            return false;
        }
        for (d.a.a.a.D purchase : purchases) {
            if (purchase.a() == 1) {
                return true;
            }
        }
        return false;
    }

    /** Logs a step of the user's way through the app (screen name, step). */
    public static void logFlow(String flow, int step, Context context) {
        // The message is the flow, the step and the context's class name, logged under the tag
        // Flow.
        Log.d("Flow", flow + " " + step + " " + context.getClass().getSimpleName());
    }

    /** Logs an ad set-up failure as an error. */
    public static void logAdError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    /** Logs an ad set-up failure as a warning. */
    public static void logAdWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
