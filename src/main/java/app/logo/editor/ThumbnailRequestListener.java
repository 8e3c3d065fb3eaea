/*
 * A Glide listener that only observes. Both callbacks return false, so Glide goes on with its
 * normal handling of the target for success and for failure.
 */
package app.logo.editor;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ThumbnailRequestListener implements RequestListener<Drawable> {

    public ThumbnailRequestListener(EditorFragment.DesignGridAdapter editorPreviewHolder){

    }


    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide apply its usual failure handling to the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the drawable into the target as usual.
        return false;
    }

}
