/*
 * Handles the outcome of a multi-permission Dexter request from DorraTraActivity. A full grant
 * opens the gallery picker, and a permanent denial shows the activity's permission dialog.
 */
package app.dorratra.listeners;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import java.util.List;

public class DorraTraPermissionListener implements MultiplePermissionsListener {
    public final DorraTraActivity activity;

    public DorraTraPermissionListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues without showing a rationale first, so the request goes straight on to the
        // permission prompt.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            activity.pickImageFromGallery();
        }
        // This check is independent of the one above: a report with some permissions granted and
        // one permanently denied only shows the dialog.
        if (report.isAnyPermissionPermanentlyDenied()) {
            activity.showPermissionDialog();
        }
    }
}
