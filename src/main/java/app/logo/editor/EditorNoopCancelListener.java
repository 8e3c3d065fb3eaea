/*
 * A dialog button handler that cancels the dialog it was clicked in, whichever button was pressed.
 */
package app.logo.editor;

import android.content.DialogInterface;

public class EditorNoopCancelListener implements DialogInterface.OnClickListener {



    public EditorNoopCancelListener(EditorFragment editorFragment){

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
