package b.b.a;

import android.content.Context;

/** Stand-in for the obfuscated name of androidx AlertDialog; {@link a_2} is its Builder. */
public class l_2 extends androidx.appcompat.app.AlertDialog {
    public final AlertController c;

    protected l_2(Context context) {
        super(context);
        c = new AlertController(this);
    }

    public static class a_2 {
        public final AlertController.a_2 a = new AlertController.a_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** create() */
        public l_2 a() {
            l_2 dialog = new l_2(context);
            if (a.d != null) dialog.setIcon(a.d);
            dialog.setTitle(a.f);
            if (a.h != null) dialog.setMessage(a.h);
            if (a.i != null) dialog.setButton(BUTTON_POSITIVE, a.i, a.k);
            if (a.l != null) dialog.setButton(BUTTON_NEGATIVE, a.l, a.n);
            if (a.v != null) {
                android.widget.ListView list = new android.widget.ListView(context);
                list.setAdapter(new android.widget.ArrayAdapter<>(context, android.R.layout.simple_list_item_1, a.v));
                list.setOnItemClickListener((parent, view, position, id) -> {
                    if (a.x != null) a.x.onClick(dialog, position);
                    dialog.dismiss();
                });
                dialog.setView(list);
            }
            return dialog;
        }

        /** show() */
        public l_2 b() {
            l_2 dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
