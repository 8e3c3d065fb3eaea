/*
 * Glide request listener for a bitmap load. On success it passes the bitmap, with the folder, file
 * name and format fixed at construction, to the activity's renderCanvas. On failure it closes the
 * progress dialog and shows an error dialog.
 */
package app.dorratra.listeners;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class ImageLoadListener2 implements RequestListener<Bitmap> {
    public final DorraTraActivity activity;
    public final String fileName;
    public final String folder;
    public final String format;

    public ImageLoadListener2(DorraTraActivity activity, String folder, String fileName, String format) {
        this.activity = activity;
        this.folder = folder;
        this.fileName = fileName;
        this.format = format;
    }

    /**
     * Returning true tells Glide the failure is already handled, so the target's own failure
     * handling is skipped.
     */
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        try {
            // The dismiss is guarded so that an exception thrown by it cannot stop the error
            // dialog below from showing.
            this.activity.progressDialog.dismiss();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        this.activity.showErrorDialog2();
        return true;
    }

    /**
     * Renders the loaded bitmap and returns false.
     */
    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        this.activity.renderCanvas(this.folder, this.fileName, bitmap, this.format);
        // Returning false lets Glide also deliver the bitmap to the target in the usual way.
        return false;
    }
}
