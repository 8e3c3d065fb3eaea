package b.b.a;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.Button;

/**
 * Stand-in for the obfuscated AlertController of androidx AlertDialog: {@link a_2} holds the
 * builder's parameters under their short names, and an instance answers a(which) = getButton.
 */
public class AlertController {
    private final androidx.appcompat.app.AlertDialog dialog;

    AlertController(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public Button a(int whichButton) {
        return dialog.getButton(whichButton);
    }

    /** AlertController.AlertParams: d icon, f title, h message, i/k positive, l/n negative, v/x items. */
    public static class a_2 {
        public Drawable d;
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
        public CharSequence[] v;
        public DialogInterface.OnClickListener x;
    }
}
