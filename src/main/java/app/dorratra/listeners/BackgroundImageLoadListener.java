package app.dorratra.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import d.c.a.c.a_2;
import d.c.a.c.b.y;
import d.c.a.g.a.h_2;
import d.c.a.g.f_2;

public class BackgroundImageLoadListener implements f_2 {
    public final DorraTraActivity activity;

    public BackgroundImageLoadListener(DorraTraActivity activity, String imageTag, String imageName) {
        this.activity = activity;
        this.imageTag = imageTag;
        this.imageName = imageName;
    }

    public final String imageTag;
    public final String imageName;

    @Override
    public boolean a(Object resource, Object model, h_2 target, a_2 dataSource, boolean isFirstResource) {

            Bitmap resourceBitmap = (Bitmap) resource;
            Dialog loadingDialog = activity.loadingDialog;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }

            // The loaded bitmap becomes canvasBitmap and is drawn as the "Background" layer under
            // imageTag and imageName.
            activity.canvasBitmap= resourceBitmap;
            activity.renderCanvas(imageTag, "Background", resourceBitmap, imageName);

        return false;
    }


    @Override
    public boolean a(y e, Object model, h_2 target, boolean isFirstResource) {
        Dialog loadingDialog = activity.loadingDialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        try {
            activity.progressDialog.dismiss();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        activity.showErrorDialog2();
        return false;
    }
}
