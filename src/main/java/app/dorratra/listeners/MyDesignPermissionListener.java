/*
 * Starts loading saved designs for Logo_Maker_MyDesignActivity once Dexter reports every
 * permission granted. It shows the permission dialog when any permission is permanently denied.
 */
package app.dorratra.listeners;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_MyDesignActivity;

import java.util.List;

public class MyDesignPermissionListener implements MultiplePermissionsListener {
    public final Logo_Maker_MyDesignActivity activity;

    public MyDesignPermissionListener(Logo_Maker_MyDesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {

        // first check if all the permissions are granted
        if (report.areAllPermissionsGranted()) {

            activity.prepareLoading();

            // start loading the designs
            activity.loadTask = activity.new LoadDesignsTask();
            activity.loadTask.execute("");
        }

        // check for permanent denial
        if (report.isAnyPermissionPermanentlyDenied()) {
            activity.showPermissionDialog();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Proceeds without a rationale, so the request continues straight away.
        token.continuePermissionRequest();
    }
}
