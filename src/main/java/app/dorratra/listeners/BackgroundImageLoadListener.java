/*
 * Glide listener for a background bitmap load that closes the activity's loading dialog on both
 * outcomes. On success it stores the bitmap in canvasBitmap and renders it as the "Background"
 * layer under the tag and name given at construction. On failure it also closes progressDialog and
 * shows the second error dialog.
 */
package app.dorratra.listeners;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class BackgroundImageLoadListener implements RequestListener<Bitmap> {
    public final DorraTraActivity activity;

    public BackgroundImageLoadListener(DorraTraActivity activity, String imageTag, String imageName) {
        this.activity = activity;
        this.imageTag = imageTag;
        this.imageName = imageName;
    }

    public final String imageTag;
    public final String imageName;

    /**
     * Returning false lets Glide still hand the bitmap to its target after this runs.
     */
    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

            // loadingDialog may be null or already closed; dismiss is called only when it is
            // showing.
            if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }

            // canvasBitmap is set before renderCanvas so the activity already holds the new bitmap
            // while rendering it.
            activity.canvasBitmap= resource;
            activity.renderCanvas(imageTag, "Background", resource, imageName);

        return false;
    }


    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        // Any exception from dismissing progressDialog, including one from a null field, is only
        // printed, so showErrorDialog2 still runs.
        try {
            activity.progressDialog.dismiss();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        activity.showErrorDialog2();
        return false;
    }
}
