/*
 * When a gallery item is tapped, this starts the preview activity with the file's absolute path
 * under "uri" and the marker "Gallery" under "way".
 */
package app.logo.editor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_PreviewActivity;

public class GalleryItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    public final GalleryFragment galleryFragment;

    public GalleryItemClickListener(GalleryFragment galleryFragment){
        this.galleryFragment = galleryFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent(galleryFragment.getActivity(), Logo_Maker_PreviewActivity.class);
        // position is used directly as an index into galleryFragment.files, so the list's item
        // order must match that array.
        i.putExtra("uri", galleryFragment.files[position].getAbsolutePath());
        i.putExtra("way", "Gallery");
        galleryFragment.startActivity(i);
    }
}
