/*
 * One listener is built per view holder. It takes the object passed to a and hands it, together
 * with the holder's adView, to the adapter's populateNativeAdView.
 */
package app.logo.editor;

import androidx.recyclerview.widget.RecyclerView;

public class NativeAdLoadedListener implements d.j.b.a.a.c.j_2.a_2 {
    public final TemplatesFragment.TemplateAdapter adapter;
    /**
     * Kept as the plain ViewHolder type; a is the only place it is narrowed to NativeAdViewHolder.
     */
    public final RecyclerView.ViewHolder holder;

    public NativeAdLoadedListener(TemplatesFragment.TemplateAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void a(d.j.b.a.a.c.j_2 ad) {
        // A holder that is not a NativeAdViewHolder fails the cast. That exception, like any
        // thrown while binding, is only printed.
        try {
            TemplatesFragment.TemplateAdapter.NativeAdViewHolder adHolder =
                    (TemplatesFragment.TemplateAdapter.NativeAdViewHolder) this.holder;
            adapter.populateNativeAdView(ad, adHolder.adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
