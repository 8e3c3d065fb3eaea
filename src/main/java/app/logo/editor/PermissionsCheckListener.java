/*
 * Dexter listener for a category tap in FirstTabFragment; it carries the tapped position, category
 * id and name. A rationale request is always continued without showing a rationale. When every
 * permission is granted, the fragment prepares its folders, loads posters and opens the viewer, in
 * that order.
 */
package app.logo.editor;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class PermissionsCheckListener implements MultiplePermissionsListener {

    /**
     * On a fully-granted result prepares the folders, loads the posters and
     * opens the viewer; if any permission was permanently denied it opens the
     * app settings instead.
     */

    public final int categoryId;
    public final String categoryName;
    public final FirstTabFragment fragment;
    public final int position;

    @Override
    public void onPermissionRationaleShouldBeShown(final List<PermissionRequest> list, final PermissionToken permissionToken) {
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(final MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            fragment.prepareFolders();
            fragment.loadPosters();
            fragment.openViewer(position, categoryId, categoryName);
        }
        // This is a separate if, not an else. When a permission is denied but none is permanently
        // denied, neither branch runs and nothing happens.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            fragment.openAppSettings();
        }
    }

    public PermissionsCheckListener(final FirstTabFragment fragment, final int position, final int categoryId, final String categoryName) {
        this.fragment = fragment;
        this.position = position;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }
}
