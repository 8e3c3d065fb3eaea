/*
 * Turns each seek bar position into the BorderEditor's corner radius. It stores the value on the
 * editor, applies it to the image view and invalidates the view so the rounded corners redraw.
 */
package app.logo.editor;

import android.widget.SeekBar;

public class CornerRadiusListener implements SeekBar.OnSeekBarChangeListener {
    public final BorderEditor editor;

    public CornerRadiusListener(BorderEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        BorderEditor.setCornerRadiusValue(this.editor, progress);
        // The radius is passed as an int, while the width listener casts its value to float.
        BorderEditor.getImageView(this.editor).setCornerRadius(progress);
        BorderEditor.getImageView(this.editor).invalidate();
    }

    /**
     * Touch start and stop are ignored, so only progress changes update the radius.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
