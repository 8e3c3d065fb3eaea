/*
 * Listener for the GOTO SETTINGS button that GalleryFragment.showSettingsDialog builds. It ignores
 * which, and openSettings then starts the app-details settings screen.
 */
package app.logo.editor;

import android.content.DialogInterface;

public class GallerySettingsClickListener implements DialogInterface.OnClickListener {
    public final GalleryFragment galleryFragment;

    public GallerySettingsClickListener(GalleryFragment galleryFragment){
        this.galleryFragment = galleryFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog first, then calls openSettings on the gallery fragment.
        dialog.cancel();
        galleryFragment.openSettings();
    }
}
