/*
 * Dialog button listener tied to one FirstTabFragment. The which argument is ignored, so any
 * button that carries it behaves the same way.
 */
package app.logo.editor;

public class FirstTabSettingsClickListener implements android.content.DialogInterface.OnClickListener {
    /**
     * Must be non-null, since every click calls into it.
     */
    public final FirstTabFragment owner;

    public FirstTabSettingsClickListener(FirstTabFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // Closes the dialog first, then hands control to the fragment's settings step.
        dialog.cancel();
        owner.openAppSettings();
    }
}
