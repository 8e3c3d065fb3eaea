/*
 * Receives the outcome of a Dexter request for several permissions and turns it into a call on the
 * DorraTraActivity. When every permission is granted it calls launchCamera, and when any
 * permission is refused for good it calls showPermissionDialog.
 */
package app.dorratra.listeners;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import java.util.List;

public class DorraTraCameraPermissionListener implements MultiplePermissionsListener {
    public final DorraTraActivity activity;

    public DorraTraCameraPermissionListener(DorraTraActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Launches the camera only when every requested permission is granted.
        if (report.areAllPermissionsGranted()) {
            activity.launchCamera();
        }

        // This check is separate from the one above. A denial that is not permanent does nothing.
        if (report.isAnyPermissionPermanentlyDenied()) {
            // This cannot run in the same report as launchCamera, because a report with every
            // permission granted has none denied.
            activity.showPermissionDialog();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the request without showing a rationale.
        token.continuePermissionRequest();
    }
}
