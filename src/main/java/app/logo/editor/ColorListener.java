package app.logo.editor;

public class ColorListener implements l.a.a.c_2 {
    public final BorderEditor editor;

    public ColorListener(BorderEditor editor) {
        this.editor = editor;
    }

    @Override
    public void a(int color) {
        // The color is stored first and read back from the editor, so the view always shows the
        // stored value.
        BorderEditor.setBorderColorValue(this.editor, color);
        BorderEditor.getImageView(this.editor).setBorderColor(BorderEditor.getBorderColorValue(this.editor));
        BorderEditor.getImageView(this.editor).invalidate();
    }
}
