/*
 * Dexter callback for the storage permission request made by the saved-logos activity. When every
 * permission is granted it calls onStoragePermissionGranted, and when any permission is
 * permanently denied it shows the permission dialog.
 */
package app.dorratra.listeners;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_MyLogoActivity;

import java.util.List;

public class MyLogoMultiPermissionListener implements MultiplePermissionsListener {
    public final Logo_Maker_MyLogoActivity activity;

    public MyLogoMultiPermissionListener(Logo_Maker_MyLogoActivity activity) {
        this.activity = activity;
    }

    /**
     * The checks are independent. A report with some permissions denied, but none permanently,
     * does nothing.
     */
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            this.activity.onStoragePermissionGranted();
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
