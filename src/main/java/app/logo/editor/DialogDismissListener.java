/*
 * Closes the dialog passed to the constructor when the view it is attached to is clicked.
 */
package app.logo.editor;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(EditorFragment editorFragment,Dialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
