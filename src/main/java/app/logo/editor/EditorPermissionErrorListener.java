/*
 * When Dexter reports an error during the permission request, this shows a short fixed toast; the
 * error's details are dropped.
 */
package app.logo.editor;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public class EditorPermissionErrorListener implements PermissionRequestErrorListener {

    public final EditorFragment editorFragment;

    public EditorPermissionErrorListener(EditorFragment editorFragment){
        this.editorFragment =editorFragment;
    }

    @Override
    public void onError(DexterError error) {
        // The toast uses the fragment's activity as its context, so the fragment must still be
        // attached when the error arrives.
        Toast.makeText(editorFragment.getActivity(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
