/*
 * Decides what Logo_Maker_GradientBgActivity does after its Dexter permission request. If every
 * permission is granted and a network is available, it moves on to Logo_Maker_BaseActivity. If
 * every permission is granted but there is no network, it shows the no-internet dialog. On a
 * permanent denial it shows the permission dialog.
 */
package app.dorratra.listeners;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_BaseActivity;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_GradientBgActivity;

import app.logo.network.NetworkUtils;
import app.dorratra.utils.AppConstants;

import java.util.List;

public class GradientPermissionListener implements MultiplePermissionsListener {
    public final Logo_Maker_GradientBgActivity activity;

    public GradientPermissionListener(Logo_Maker_GradientBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            if (NetworkUtils.isNetworkAvailable()) {
                activity.startActivity(new Intent(activity.getApplicationContext(), Logo_Maker_BaseActivity.class));
                // Stores 1 under AppConstants.PREF_KEY after starting the next screen, then
                // finishes this activity so that back does not return to it.
                activity.prefs.putInt(AppConstants.PREF_KEY, 1);
                activity.finish();
            } else {
                activity.showNoInternetDialog();
            }
        } else if (report.isAnyPermissionPermanentlyDenied()) {
            // Reached only through else-if, so a partial grant with no permanent denial leaves the
            // activity unchanged.
            activity.showPermissionDialog();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
