/*
 * Dexter result handler that keeps the category and post ids from construction. Once every
 * requested permission is granted, it has TemplatesFragment create the sticker folders, show
 * progress and fetch the poster URL, in that order.
 */
package app.logo.editor;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class PermissionsResultListener implements MultiplePermissionsListener {
    public final TemplatesFragment host;
    public final int catId;
    public final int postId;

    public PermissionsResultListener(TemplatesFragment host, int catId, int postId) {
        this.host = host;
        this.catId = catId;
        this.postId = postId;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            host.createStickerFolders();
            host.showDownloadProgress();
            host.fetchPosterUrl(catId, postId);
        }
        // A permanently denied permission means not all were granted, so at most one branch runs,
        // and a plain denial runs neither.
        if (report.isAnyPermissionPermanentlyDenied()) {
            host.showSettingsDialog();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // Continues the request at once without showing a rationale.
        token.continuePermissionRequest();
    }


}
