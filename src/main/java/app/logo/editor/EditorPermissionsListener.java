/*
 * Handles Dexter's result for the editor's permission request. If every permission is granted, it
 * prepares the loading state and starts a new DesignsLoadTask. If any permission is permanently
 * denied, it opens the settings dialog. Rationale prompts are never shown, because the request is
 * continued at once.
 */
package app.logo.editor;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class EditorPermissionsListener implements MultiplePermissionsListener {

    public final EditorFragment editorFragment;

    public EditorPermissionsListener(EditorFragment editorFragment){
        this.editorFragment = editorFragment;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // check if all permissions are granted
        if (report.areAllPermissionsGranted()) {

            // prepareLoading runs before the task is created, so the loading state is in place
            // when the task starts.
            editorFragment.prepareLoading();
            // A new task is created on each grant and stored in editorFragment.loadTask, so the
            // fragment always holds the one that was started last.
            editorFragment.loadTask = editorFragment.new DesignsLoadTask();
            editorFragment.loadTask.execute("");
        }

        // check for permanent denial of any permission
        if (report.isAnyPermissionPermanentlyDenied()) {
            // The two checks are independent; a report that is not fully granted can still reach
            // this branch when one permission is permanently denied.
            editorFragment.showSettingsDialog();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
