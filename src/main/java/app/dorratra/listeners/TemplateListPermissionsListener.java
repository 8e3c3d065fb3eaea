/*
 * Dexter permission listener that loads a chosen template and style once all requested permissions
 * are granted. On success it calls onPermissionsGranted, shows the loading dialog and calls
 * loadTemplate, in that order. If any permission is permanently denied, it shows the settings
 * dialog instead.
 */
package app.dorratra.listeners;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_TemplateListActivity;

import java.util.List;

public class TemplateListPermissionsListener implements MultiplePermissionsListener {

    private final Logo_Maker_TemplateListActivity activity;
    private final int templateId;
    private final int styleId;

    public TemplateListPermissionsListener(Logo_Maker_TemplateListActivity activity, int templateId, int styleId) {
        this.activity = activity;
        this.templateId = templateId;
        this.styleId = styleId;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Nothing loads unless every permission is granted; a denial that is not permanent leaves
        // the screen as it was.
        if (report.areAllPermissionsGranted()) {
            activity.onPermissionsGranted();
            activity.showLoadingDialog();
            activity.loadTemplate(templateId, styleId);
        }
        // This is checked on its own, not as an else, so the settings dialog appears whenever any
        // denial is permanent.
        if (report.isAnyPermissionPermanentlyDenied()) {
            activity.showSettingsDialog();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing without showing a rationale lets the system permission prompt appear again.
        token.continuePermissionRequest();
    }
}
