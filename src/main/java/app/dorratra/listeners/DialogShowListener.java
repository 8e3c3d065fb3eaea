package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_TemplateListActivity;

/**
 * Calls k() on the dialog it receives; the activity is not kept.
 */
public class DialogShowListener implements c.a.a.o.a_2 {
    public DialogShowListener(Logo_Maker_TemplateListActivity activity) {
    }

    @Override
    public void a(c.a.a.o dialog) {
        dialog.k();
    }
}
