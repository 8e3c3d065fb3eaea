/*
 * Handles Dexter's result for the gallery's permission request. If every permission is granted, it
 * starts a new ImagesLoadTask. If any permission is permanently denied, it opens the settings
 * dialog. Rationale prompts are skipped, because the request is continued at once.
 */
package app.logo.editor;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class GalleryPermissionsListener implements MultiplePermissionsListener {

    public final GalleryFragment galleryFragment;

    public GalleryPermissionsListener(GalleryFragment galleryFragment){
        this.galleryFragment = galleryFragment;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // check if all permissions are granted
        if (report.areAllPermissionsGranted()) {

            // A new task object is created for every grant, and no reference to it is kept.
            galleryFragment.new ImagesLoadTask().execute("");
        }

        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied()) {
            // This check is separate from the one above, so a partly denied report still opens the
            // settings dialog.
            galleryFragment.showSettingsDialog();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
