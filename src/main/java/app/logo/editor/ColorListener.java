/*
 * Passes each picked color to the BorderEditor and its image view, then invalidates the view so
 * the new border color is drawn.
 */
package app.logo.editor;

import uz.shift.colorpicker.OnColorChangedListener;

public class ColorListener implements OnColorChangedListener {
    public final BorderEditor editor;

    public ColorListener(BorderEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onColorChanged(int color) {
        BorderEditor.setBorderColorValue(this.editor, color);
        // The color is read back from the editor, so the view shows whatever value the editor
        // stored.
        BorderEditor.getImageView(this.editor).setBorderColor(BorderEditor.getBorderColorValue(this.editor));
        BorderEditor.getImageView(this.editor).invalidate();
    }
}
