/*
 * Click handler for one template thumbnail. It either fetches that template's default poster for
 * the fragment's current category or opens the purchase screen. A fetch needs a network
 * connection; without one, the fragment's no-internet dialog is shown instead.
 */
package app.logo.editor;

import android.content.Intent;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.Logo_PurcheshActivity;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_FullThumbInfo;

import app.logo.network.NetworkUtils;

public class ThumbnailClickHandler implements View.OnClickListener {
    public final int mode;
    public final TemplatesFragment.TemplateAdapter adapter;
    public final Logo_Maker_FullThumbInfo thumbInfo;

    public ThumbnailClickHandler(TemplatesFragment.TemplateAdapter adapter, Logo_Maker_FullThumbInfo si, int mode) {
        this.adapter = adapter;
        this.thumbInfo = si;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {

        // When adsLoaded is set, mode is not consulted.
        if (adapter.outer.adsLoaded) {

            if (NetworkUtils.isNetworkAvailable()) {
                TemplatesFragment.fetchDefaultPoster(adapter.outer, thumbInfo.getPostId(), adapter.outer.catId);
            } else {
                adapter.outer.showNoInternetDialog();
            }
        }
        else {

            // Only mode 1 with adsLoaded false opens the purchase screen; for example, mode 0 with
            // adsLoaded false still fetches the poster.
            if (mode == 1) {
                Intent i = new Intent(adapter.outer.getActivity(), Logo_PurcheshActivity.class);
                adapter.outer.startActivity(i);
            } else {
                if (NetworkUtils.isNetworkAvailable()) {
                    TemplatesFragment.fetchDefaultPoster(adapter.outer, thumbInfo.getPostId(), adapter.outer.catId);
                } else {
                    adapter.outer.showNoInternetDialog();
                }
            }

        }
    }
}
