/*
 * Handles a tap on one background thumbnail in one of two ways: it goes through an interstitial,
 * or it starts a Volley image download whose result goes to a saver chosen by purchase state.
 */
package app.logo.editor;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

import com.dorratra.designer.creator.Logo_Maker_Application;
import com.dorratra.designer.creator.R;

import app.data.PrefsManager;
import app.dorratra.ads.AdManager;

import java.io.File;

/**
 * A tap on a background of a BgPageFragment page. As ThumbnailClickListener does for stickers:
 * users without a purchase see the interstitial first when adInterval has passed
 * (ImageDownloadRequester downloads after it); otherwise the background is downloaded at once.
 */
public class BackgroundClickListener implements View.OnClickListener {
    public final BgPageFragment.PageAdapter adapter;
    public final int position;

    public BackgroundClickListener(BgPageFragment.PageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        BgPageFragment page = adapter.page;
        // The elapsed milliseconds since the stored time are compared with adInterval: stored
        // 1,000,000, now 1,090,000 and adInterval 60,000 give 90,000 > 60,000, so the ad is shown
        // and nothing downloads here.
        if (!page.isPurchased && System.currentTimeMillis() - PrefsManager.getStoredLong() > AdManager.adInterval) {
            AdManager.getInstance().showInterstitial(new ImageDownloadRequester(this));
            return;
        }
        ProgressDialog pd = new ProgressDialog(page.getActivity());
        pd.setMessage(page.getResources().getString(R.string.plzwait));
        // The dialog cannot be cancelled, and both the chosen saver and the SaveDismissListener
        // receive it, so the request's outcome is what closes it.
        pd.setCancelable(false);
        pd.show();
        File outputFile = BgPageFragment.getCacheDirectory(page, page.getContext());
        String url = "http://media.example/uploads/" + BgPageFragment.getImages(page).get(position).getFileName();
        Response.Listener<Bitmap> saver = page.isPurchased ? new BgBitmapSaveCallback(this, pd, outputFile) : new FilterBitmapSaveCallback(this, pd, outputFile);
        // A maximum width and height of 0 ask Volley for the image at full size, without scaling.
        Logo_Maker_Application.getInstance().addToRequestQueue(new ImageRequest(url, saver, 0, 0, null, new SaveDismissListener(this, pd)));
    }
}
