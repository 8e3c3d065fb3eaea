package app.logo.editor;

/**
 * The constructor and a(int) both do nothing, and the adapter is not kept.
 */
public class ProgressViewHolder extends d.j.b.a.a.c_2 {
    public ProgressViewHolder(TemplatesFragment.TemplateAdapter adapter) {

    }


    @Override
    public void a(int horizontalOffset) {

    }
}
