/*
 * Dexter callback for a multi-permission request made by the design activity. When every
 * permission is granted it opens the gallery picker, and when any permission is permanently denied
 * it shows the permission dialog.
 */
package app.dorratra.listeners;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import java.util.List;

public class DorraTraMultiPermissionListener implements MultiplePermissionsListener {
    public final DorraTraActivity activity;

    public DorraTraMultiPermissionListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    /**
     * The two checks are independent. A report that has some permissions denied, but none
     * permanently, triggers neither call.
     */
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            this.activity.openGalleryPicker();
        }
        if (report.isAnyPermissionPermanentlyDenied()) {
            this.activity.showPermissionDialog();
        }
    }

    /**
     * No rationale UI is shown; the token is told to continue the request straight away.
     */
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
