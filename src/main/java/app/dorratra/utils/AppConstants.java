/*
 * Holds the app's shared static state together with the bitmap helpers around it: switchable
 * server addresses, preference keys, bitmaps passed between screens, and the overlay and text
 * background drawables. Its routines texture, re-tone, decode and save bitmaps and build the panel
 * animations. Every member is static, so all screens read and write the same values, and an
 * address switched to its backup stays switched for the rest of the process. Both file-saving
 * helpers go through savePng, which builds the path under DCIM and then calls saveBitmap(Context,
 * Bitmap, String) to report success.
 */
package app.dorratra.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorratra.designer.creator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.AppUtils;

/**
 * The app's shared constants. The content server's addresses: BASE_URL and apiUrl take the request
 * names ("poster", "sticker", "backgroundlatest", ...), stickerBaseUrl and mediaUrl the image paths.
 * StickerErrorListener switches apiUrl, serverUrl and mediaUrl to their backups.
 */
public class AppConstants {
    /** Preference key of the time the last interstitial ad closed (PrefsManager.getStoredLong). */
    public static final String STORED_LONG_KEY = "last_ad_time";
    /** Preference key of the sticker folder that TemplatesFragment creates under DCIM. */
    public static final String STICKER_PATH = "sticker_path";
    public static final String BASE_URL = "http://content.example/api/";
    /**
     * Unlike BASE_URL this is not final, so it can be switched, and any request built after a
     * switch uses the backup.
     */
    public static String apiUrl = "http://content.example/api/";
    public static final String backupApiUrl = "http://backup.example/api/";
    public static String serverUrl = "http://content.example/";
    public static final String backupServerUrl = "http://backup.example/";
    /**
     * SnapAdapter's thumbnails read this at each bind, so a switch affects only images bound
     * afterwards.
     */
    public static String mediaUrl = "http://media.example/uploads/";
    public static final String backupMediaUrl = "http://backup.example/uploads/";
    public static final String stickerBaseUrl = "http://images.example/uploads/";

    // Read, and not used, by StickerErrorListener; nothing sets them.
    public static String temps3;
    public static String temps4;
    public static String uname;
    public static String allow;

    /** Preference keys: each editor hint and the editor intro are shown once. */
    public static final String KEY_TUTORIAL_ONE = "tutorial_one";
    public static final String KEY_TUTORIAL_TWO = "tutorial_two";
    public static final String KEY_TUTORIAL_THREE = "tutorial_three";
    public static final String editorIntroKey = "editor_intro";

    /** Bitmaps handed between screens: the last capture, the cropped picture and the picked picture. */
    public static Bitmap cachedBitmap;
    public static Bitmap croppedImage;
    public static Bitmap selectedBitmap;

    /** The editor's overlay strip and text background strip ("btxt" + position). */
    public static final int[] overlays = {R.drawable.logo_editor_overlay_1, R.drawable.logo_editor_overlay_2,
            R.drawable.logo_editor_overlay_3};
    public static final int[] textBackgrounds = {R.drawable.btxt0, R.drawable.btxt1, R.drawable.btxt2, R.drawable.btxt3};

    /** Draws overlay number index over a copy of the bitmap, as opaque as the seek bar's progress of its max. */
    public static Bitmap applyTexture(Context context, int index, Bitmap bitmap, SeekBar seekBar) {
        // The bitmap is copied as mutable ARGB_8888 because the texture is drawn onto it, and the
        // caller's bitmap stays as it was.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // The modulo wraps the index: with three overlays, index 4 picks overlays[1]. A negative
        // index still throws, because Java's % keeps the sign.
        Drawable texture = ContextCompat.getDrawable(context, overlays[index % overlays.length]);
        // Stretches the texture over the whole bitmap, whatever its aspect ratio.
        texture.setBounds(new Rect(0, 0, result.getWidth(), result.getHeight()));
        // Multiplying before dividing keeps precision in integer math: progress 50 of max 100
        // gives 255*50/100 = 127. Math.max avoids a division by zero when max is 0.
        texture.setAlpha(255 * seekBar.getProgress() / Math.max(1, seekBar.getMax()));
        texture.draw(new Canvas(result));
        return result;
    }

    /** A copy of the bitmap with its hue turned by the seek bar's progress in degrees. */
    public static Bitmap createToneBitmap(Context context, int index, Bitmap bitmap, SeekBar seekBar) {
        // A fresh bitmap of the same size, so drawing through the filter into it leaves the source
        // unchanged.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // Progress is taken as degrees, so 360 gives the same result as 0.
        double angle = Math.toRadians(seekBar.getProgress());
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        float lr = 0.213f, lg = 0.715f, lb = 0.072f;
        // The rows are red, green, blue and alpha. At progress 0, cos is 1 and sin is 0, so each
        // colour row reduces to its own channel (the first row becomes 1, 0, 0) and the image
        // comes out unchanged. The last row passes alpha through, and no row adds an offset.
        ColorMatrix hue = new ColorMatrix(new float[]{
                lr + cos * (1 - lr) - sin * lr, lg - cos * lg - sin * lg, lb - cos * lb + sin * (1 - lb), 0, 0,
                lr - cos * lr + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb - cos * lb - sin * 0.283f, 0, 0,
                lr - cos * lr - sin * (1 - lr), lg - cos * lg + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                0, 0, 0, 1, 0});
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(hue));
        // The source is drawn unscaled at 0,0 into a bitmap of the same size, so every pixel is
        // covered once.
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /** The editor's panels slide up from the bottom to show and down to hide. */
    public static Animation getShowAnimation(Context context) {
        // Y runs from 1 to 0 of the view's own height, so the view starts one full height below
        // its place and ends in it.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300L);
        return animation;
    }

    public static Animation getHideAnimation(Context context) {
        // The reverse of the show animation: Y goes from 0 to one full own height down.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(300L);
        return animation;
    }

    /** The app's font (assets/font/Raleway Bold.ttf) for body and title text. */
    public static Typeface getPrimaryTypeface(Context context) {
        // A new Typeface is created on every call, and createFromAsset throws when the asset is
        // missing.
        return Typeface.createFromAsset(context.getAssets(), "font/Raleway Bold.ttf");
    }

    public static Typeface getSecondaryTypeface(Context context) {
        // Returns the same font as getPrimaryTypeface.
        return getPrimaryTypeface(context);
    }

    public static String getLocalizedString(Context context, int resId) {
        return context.getString(resId);
    }

    /** Decodes the picture at uri sampled down to about the longer side of width x height; null when it cannot be read. */
    public static Bitmap loadScaledImage(Context context, Uri uri, float width, float height) {
        try {
            // The larger size is taken first and then truncated to int: 1080.7 by 720 asks for
            // 1080.
            return AppUtils.decodeSampled(uri, context, (int) Math.max(width, height));
        } catch (IOException e) {
            // A read failure is logged and turned into null, so callers must check for null before
            // using the bitmap.
            e.printStackTrace();
            return null;
        }
    }

    /** Writes the bitmap as a PNG to path; whether that worked. */
    public static Boolean saveBitmap(Context context, Bitmap bitmap, String path) {
        // Try-with-resources closes the stream on every path. A path that cannot be opened raises
        // FileNotFoundException, which is an IOException, and the method returns false.
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless and ignores the quality of 100. compress returns false when it fails
            // to write.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Saves the canvas background as a PNG in the design folder; its path, or null when it cannot be written. */
    public static String saveBitmap(Bitmap bitmap) {
        return savePng(bitmap, "bg");
    }

    /** Saves a design's thumbnail as a PNG in the design folder; its path, or null when it cannot be written. */
    public static String saveThumbnail(Context context, Bitmap bitmap) {
        return savePng(bitmap, "thumb");
    }

    private static String savePng(Bitmap bitmap, String folder) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Poster Design Stickers/" + folder);
        // The result of mkdirs is not checked; if the folder cannot be made, the write below fails
        // and null comes back.
        dir.mkdirs();
        // Files are named by folder and current milliseconds, for example thumb_<millis>.png. Two
        // saves into one folder within the same millisecond get the same name, and the second
        // overwrites the first.
        File file = new File(dir, folder + "_" + System.currentTimeMillis() + ".png");
        // That overload never reads its context, so passing null is harmless, and a false result
        // maps to null.
        return saveBitmap(null, bitmap, file.getAbsolutePath()) ? file.getAbsolutePath() : null;
    }

    /** The editor's one-time hints: the view to look at shakes (one: the preview, two: the layer list, three: the new text). */
    public static void restore(View target, Activity activity) {
        // All three hints play the same shake; only the target passed in differs.
        hint(target);
    }

    public static void saveTemplate(View target, Activity activity) {
        hint(target);
    }

    public static void start(View target, Activity activity) {
        hint(target);
    }

    private static void hint(View target) {
        // A null target is skipped instead of animated.
        if (target != null) {
            // The Tada animation plays once and lasts 1000 ms.
            YoYo.with(Techniques.Tada).duration(1000L).playOn(target);
        }
    }
}
