package app.logo.editor;

public class ExitAppListener implements c.a.a.o.a_2 {
    public final PosterCatActivity fragment;

    public ExitAppListener(PosterCatActivity postergrid) {
        this.fragment = postergrid;
    }

    /**
     * Finishes this activity and every activity below it in the task that has the same affinity.
     */
    @Override
    public void a(c.a.a.o dialog) {
        this.fragment.getActivity().finishAffinity();
    }
}
