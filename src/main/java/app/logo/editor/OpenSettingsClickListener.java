package app.logo.editor;

import android.content.DialogInterface;

public class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final PosterCatActivity fragment;

    public OpenSettingsClickListener(PosterCatActivity postergrid) {
        this.fragment = postergrid;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        this.fragment.openAppSettings();
    }
}
