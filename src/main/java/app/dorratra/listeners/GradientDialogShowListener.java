package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_GradientBgActivity;

/**
 * Calls k() on the dialog it receives; the activity is not kept.
 */
public class GradientDialogShowListener implements c.a.a.o.a_2 {

    public GradientDialogShowListener(Logo_Maker_GradientBgActivity activity) {
    }

    @Override
    public void a(c.a.a.o dialog) {
        dialog.k();
    }
}
