/*
 * Makes a blurred copy of a canvas bitmap. doInBackground shrinks it by SCALE, runs boxBlur along
 * rows and then along columns, and packs the result into a new ARGB_8888 bitmap. onPostExecute, on
 * the main thread, puts that bitmap into the given view unless the activity is finishing. The
 * source bitmap is only read.
 */
package app.logo.editor.core.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

/**
 * Blurs the canvas bitmap off the main thread and shows the result in the blur image view, which
 * the editor lays over the background (its opacity is the blur seek bar's progress).
 */
public class BlurImageTask extends AsyncTask<String, Void, Bitmap> {
    /** The picture is blurred at 1/SCALE of its size, then drawn stretched, which blurs it further. */
    private static final int SCALE = 4;
    /**
     * Half-width of the averaging window, so each pass averages up to 2 * 4 + 1 = 9 pixels.
     */
    private static final int RADIUS = 4;

    private final DorraTraActivity activity;
    private final Bitmap source;
    private final ImageView imageView;

    public BlurImageTask(DorraTraActivity activity, Bitmap source, ImageView imageView) {
        this.activity = activity;
        this.source = source;
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        if (source == null) {
            return null;
        }
        // A 1080 x 1920 source gives a 270 x 480 working bitmap. Math.max keeps each side at least
        // 1 px, so a 3 px side becomes 1 rather than 0.
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / SCALE),
                Math.max(1, source.getHeight() / SCALE), true);
        int w = small.getWidth();
        int h = small.getHeight();
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        // Rows first, then columns. Apart from the integer rounding of each pass, two one-line
        // passes give a 9 x 9 box average while reading 18 pixels per output instead of 81.
        int[] pass = boxBlur(pixels, w, h, true);
        pixels = boxBlur(pass, w, h, false);
        Bitmap blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, w, 0, 0, w, h);
        return blurred;
    }

    /** One pass of a box blur of RADIUS along rows (horizontal) or columns. */
    private static int[] boxBlur(int[] in, int w, int h, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped to the line, so n shrinks near the ends: at i = 0 it
                // covers k = 0..4 and n = 5.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int c = in[horizontal ? line * w + k : k * w + line];
                    // The unsigned shift keeps alpha within 0..255. Every channel average also
                    // stays within 0..255, so repacking cannot spill into the next channel.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[horizontal ? line * w + i : i * w + line] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
        return out;
    }

    @Override
    protected void onPostExecute(Bitmap blurred) {
        // blurred is null when the source was null, and a finishing activity gets no update.
        if (blurred != null && !activity.isFinishing()) {
            imageView.setImageBitmap(blurred);
        }
    }
}
