/*
 * Opens the gallery file at the position fixed at construction, using the owning fragment's
 * openFile.
 */
package app.logo.editor;

import android.view.View;

public class ThumbClickListener implements View.OnClickListener {

    public final GalleryFragment.GalleryAdapter adapter;
    public final int position;

    public ThumbClickListener(GalleryFragment.GalleryAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position was set when this listener was made, so it must still be a valid index into
        // owner.files at click time.
        adapter.owner.openFile(adapter.owner.files[position]);
    }
}
