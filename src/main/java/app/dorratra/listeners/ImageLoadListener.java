package app.dorratra.listeners;

import android.graphics.Bitmap;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import d.c.a.c.a_2;

/**
 * Handles the image load result for a background.
 */
public class ImageLoadListener implements d.c.a.g.f_2 {

    private final DorraTraActivity activity;

    public ImageLoadListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(d.c.a.c.b.y e, Object model, d.c.a.g.a.h_2 target, boolean isFirstResource) {

        // If dismissing throws, the error is printed and the error dialog is still shown.
        try {
            activity.progressDialog.dismiss();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        activity.showErrorDialog2();
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, d.c.a.g.a.h_2 target, a_2 dataSource, boolean isFirstResource) {

        Bitmap bitmap = (Bitmap) resource;
        // The background mode is set before the bitmap is added as a sticker.
        activity.backgroundMode = "colored";
        activity.addSticker("", "", bitmap);

        return false;
    }
}
