package app.dorratra.listeners;

import android.graphics.Bitmap;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import d.c.a.c.a_2;

public class ImageLoadListener2 implements d.c.a.g.f_2 {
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
     * Load failure: the dismiss is wrapped so that an error there still lets the error dialog
     * show. Returns true.
     */
    public boolean a(d.c.a.c.b.y e, Object model, d.c.a.g.a.h_2 target, boolean isFirstResource) {
        try {
            this.activity.progressDialog.dismiss();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        this.activity.showErrorDialog2();
        return true;
    }

    /**
     * The resource is cast to Bitmap, so the load must produce a bitmap. Returns false after
     * rendering.
     */
    public boolean a(Object resource, Object model, d.c.a.g.a.h_2 target, a_2 dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        this.activity.renderCanvas(this.folder, this.fileName, bitmap, this.format);
        return false;
    }
}
