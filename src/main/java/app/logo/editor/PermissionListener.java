/*
 * Acts on the combined result of the permission request made by PermissionClickListener. If all
 * three permissions are granted, it opens the scratch logo activity from the designer fragment. If
 * any permission is permanently denied, it asks that fragment to show its permission dialog.
 */
package app.logo.editor;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_ScratchActivity;

import java.util.List;

public class PermissionListener implements MultiplePermissionsListener {
    public final PermissionClickListener clickListener;

    public PermissionListener(PermissionClickListener permissionClickListener) {
        this.clickListener = permissionClickListener;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continues straight to the system prompt without showing a rationale first.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            Intent intent = new Intent(this.clickListener.host.getActivity(), Logo_Maker_ScratchActivity.class);
            this.clickListener.host.startActivity(intent);
        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            this.clickListener.host.showPermissionDialog();
        }
    }
}
