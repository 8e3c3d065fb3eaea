/*
 * Dexter listener for the camera permission request on the background image screen. When every
 * permission is granted it prepares the activity, points a capture file at a fixed hidden JPEG in
 * external storage, and starts the camera with that file's FileProvider URI as output, under
 * request code 9062. When any permission is permanently denied it opens the activity's settings
 * dialog instead.
 */
package app.dorratra.listeners;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_SelectBGIMGActivity;

import java.io.File;
import java.util.List;

public class CameraPermissionListener implements MultiplePermissionsListener {
    public final Logo_Maker_SelectBGIMGActivity activity;

    public CameraPermissionListener(Logo_Maker_SelectBGIMGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // Continues the request at once, with no rationale shown first.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // prepareCapture runs before the capture file is set and the camera intent is sent.
            activity.prepareCapture();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The name is fixed, so every capture targets the same path and replaces the previous
            // photo.
            Logo_Maker_SelectBGIMGActivity.setCaptureFile(activity, new File(Environment.getExternalStorageDirectory(), ".temp.jpg"));
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for the app, or getUriForFile throws.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                    activity,
                    activity.getApplicationContext().getPackageName() + ".provider",
                    Logo_Maker_SelectBGIMGActivity.getCaptureFile(activity)
            ));
            // request code for the camera capture result
            activity.startActivityForResult(intent, 9062);
        }
        // Checked separately from the grant test, so a partial grant with one permanent denial
        // shows settings and starts no camera.
        if (report.isAnyPermissionPermanentlyDenied()) {
            Logo_Maker_SelectBGIMGActivity.showSettingsDialog(activity);
        }
    }
}
