/*
 * Turns each seek bar position into the BorderEditor's border width. It stores the value on the
 * editor, sets it on the image view as a float and invalidates the view so it redraws.
 */
package app.logo.editor;

import android.widget.SeekBar;

public class BorderWidthListener implements SeekBar.OnSeekBarChangeListener {
    public final BorderEditor editor;

    public BorderWidthListener(BorderEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The editor keeps the latest value too; for example, progress 12 stores 12 and draws a
        // 12.0f border.
        BorderEditor.setBorderWidthValue(this.editor, progress);
        BorderEditor.getImageView(this.editor).setBorderWidth((float) progress);
        BorderEditor.getImageView(this.editor).invalidate();
    }

    /**
     * Only progress changes matter, so starting and stopping a touch need no action.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
