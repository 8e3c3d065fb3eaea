/*
 * Dialog button handler that dismisses its own dialog. The PosterDismissListener given to the
 * constructor is ignored.
 */
package app.dorratra.listeners;

import android.content.DialogInterface;

public class DialogDismissListener2 implements DialogInterface.OnClickListener {

    public DialogDismissListener2(PosterDismissListener posterDismissListener) {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
