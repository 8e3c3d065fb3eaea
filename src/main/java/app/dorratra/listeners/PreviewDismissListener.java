/*
 * Dismiss listener that reloads the saved logo file into the preview screen's image once the
 * dialog closes.
 */
package app.dorratra.listeners;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_PreviewActivity;

public class PreviewDismissListener implements DialogInterface.OnDismissListener {
    public final Logo_Maker_PreviewActivity activity;

    public PreviewDismissListener(Logo_Maker_PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Decodes at half width and half height: a 1000x800 file gives a 500x400 bitmap, a quarter
        // of the pixels.
        options.inSampleSize = 2;
        // Reads the path from activity.savedFile, the field SaveBitmapRunnable fills when it
        // writes the file.
        Bitmap originalBitmap = BitmapFactory.decodeFile(activity.savedFile.getAbsolutePath(), options);
        Logo_Maker_PreviewActivity.getPreviewImage(activity).setImageBitmap(originalBitmap);
    }
}
