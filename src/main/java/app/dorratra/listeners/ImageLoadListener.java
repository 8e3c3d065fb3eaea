/*
 * Glide listener for a bitmap load on the editor activity. A failure dismisses the progress dialog
 * and shows the activity's error dialog. A success sets the background mode to "colored" and adds
 * the bitmap as a sticker.
 */
package app.dorratra.listeners;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class ImageLoadListener implements RequestListener<Bitmap> {

    private final DorraTraActivity activity;

    public ImageLoadListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

        try {
            // Dismissal is guarded so a dialog that cannot be dismissed does not stop the error
            // dialog below.
            activity.progressDialog.dismiss();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        activity.showErrorDialog2();
        // Returning false lets Glide go on to notify the target of the failure as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

        // backgroundMode is set before addSticker runs.
        activity.backgroundMode = "colored";
        activity.addSticker("", "", bitmap);

        // Returning false lets Glide still deliver the bitmap to the target as well.
        return false;
    }
}
