package app.logo.editor;

public class ActivityExitListener implements c.a.a.o.a_2 {
    public final FirstTabFragment editor;

    public ActivityExitListener(FirstTabFragment posteredit) {
        this.editor = posteredit;
    }

    @Override
    public void a(c.a.a.o dialog) {
        FirstTabFragment.getParentActivity(this.editor).finishAffinity();
    }
}
