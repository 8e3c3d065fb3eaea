/*
 * Dialog button handler that cancels the dialog reporting the click, whichever button was pressed.
 */
package app.logo.editor;

public class DismissDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public DismissDialogClickListener(FirstTabFragment fragment){

    }
    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
