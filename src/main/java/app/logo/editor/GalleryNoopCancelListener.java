/*
 * A dialog button handler that cancels the dialog it was clicked in, whichever button was pressed.
 */
package app.logo.editor;

import android.content.DialogInterface;

public class GalleryNoopCancelListener implements DialogInterface.OnClickListener {


    public GalleryNoopCancelListener(GalleryFragment galleryFragment){

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
