/*
 * Callback that, when handed an object of type d.j.b.a.a.c.j_2, passes it to the template
 * adapter's bindNativeAd together with the holder's adContainer.
 */
package app.dorratra.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_TemplateListActivity;

public class TemplateBindListener implements d.j.b.a.a.c.j_2.a_2 {
    public final Logo_Maker_TemplateListActivity.TemplateAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    @Override
    public void a(d.j.b.a.a.c.j_2 nativeAd) {
        try {
            // The holder is cast to TemplateViewHolder; a failed cast or any other exception is
            // printed and swallowed.
            adapter.bindNativeAd(nativeAd, ((Logo_Maker_TemplateListActivity.TemplateAdapter.TemplateViewHolder) holder).adContainer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TemplateBindListener(Logo_Maker_TemplateListActivity.TemplateAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
