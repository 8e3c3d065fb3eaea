/*
 * Subclass of c_2 whose a(int) ignores every progress value; the adapter passed in is not kept.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_TemplateListActivity;

import d.j.b.a.a.c_2;

public class TemplateProgressListener extends c_2{
    public TemplateProgressListener(Logo_Maker_TemplateListActivity.TemplateAdapter adapter) {
    }

    @Override
    public void a(int progress) {
    }
}
