package m.a;

import android.app.AlertDialog;
import android.content.Context;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Stand-in for the obfuscated name of AmbilWarnaDialog: hands on to the served one; field a is its AlertDialog. */
public class h_2 extends AmbilWarnaDialog {
    public final AlertDialog a;

    public h_2(Context context, int color, boolean supportsAlpha, a_2 listener) {
        this(context, color, supportsAlpha, new Relay(listener));
    }

    private h_2(Context context, int color, boolean supportsAlpha, Relay relay) {
        super(context, color, supportsAlpha, relay);
        relay.owner = this;
        this.a = getDialog();
    }

    /** OnAmbilWarnaListener: a(dialog) is onCancel, a(dialog, color) is onOk. */
    public interface a_2 {
        void a(h_2 dialog);

        void a(h_2 dialog, int color);
    }

    private static class Relay implements OnAmbilWarnaListener {
        private final a_2 listener;
        h_2 owner;

        Relay(a_2 listener) {
            this.listener = listener;
        }

        @Override
        public void onCancel(AmbilWarnaDialog dialog) {
            listener.a(owner);
        }

        @Override
        public void onOk(AmbilWarnaDialog dialog, int color) {
            listener.a(owner, color);
        }
    }
}
