/*
 * The positive button of EditorFragment.showSettingsDialog, which leads to the app's details
 * screen in system settings, where the storage permissions can be granted.
 */
package app.logo.editor;

import android.content.DialogInterface;

public class EditorSettingsClickListener implements DialogInterface.OnClickListener {


    public final EditorFragment editorFragment;

    public EditorSettingsClickListener(EditorFragment editorFragment){
        this.editorFragment = editorFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog first, then calls openSettings on the editor.
        dialog.cancel();
        editorFragment.openSettings();
    }
}
