package app.logo.editor;

import android.graphics.drawable.Drawable;

/**
 * Both callbacks only return false. Loads and failures pass through untouched.
 */
public class ImageRequestListener implements d.c.a.g.f_2<Drawable> {

    public ImageRequestListener(EditorFragment.EditorPreviewHolder editorPreviewHolder) {

    }

    @Override
    public boolean a(d.c.a.c.b.y e, Object model, d.c.a.g.a.h_2<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean a(Drawable resource, Object model, d.c.a.g.a.h_2<Drawable> target, d.c.a.c.a_2 dataSource, boolean isFirstResource) {
        return false;
    }

}
