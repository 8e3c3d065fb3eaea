/*
 * Receives the result of an AmbilWarna colour picker: a confirmed colour is passed to the
 * activity's setTextBackgroundColor, and a cancel only writes a log line.
 */
package app.dorratra.listeners;

import android.util.Log;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    private final DorraTraActivity activity;

    public ColorPickerListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.setTextBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        Log.e("PosterMAKERActivity", "onCancel: ");
    }
}
