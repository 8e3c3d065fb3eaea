package app.logo.editor;

/**
 * Keeps no reference to the fragment and acts only on the dialog it is passed.
 */
public class ReadyCallback implements c.a.a.o.a_2 {
    public ReadyCallback(TemplatesFragment outer) {
    }

    @Override
    public void a(c.a.a.o dialog) {
        dialog.k();
    }
}
