/*
 * When the ad closes, this opens a wait dialog that cannot be cancelled and queues a Volley
 * request for the background at clickListener.position. LogoBitmapSaveCallback writes that bitmap
 * to the page's cache directory and passes the path to the host, and DownloadDismissListener
 * closes the dialog if the request fails.
 */
package app.logo.editor;

import android.app.ProgressDialog;

import com.android.volley.toolbox.ImageRequest;

import app.dorratra.ads.AdManager;

import com.dorratra.designer.creator.Logo_Maker_Application;
import com.dorratra.designer.creator.R;

import java.io.File;

/**
 * Ad callback that downloads the background at clickListener.position once startDownload is
 * called.
 */
public class ImageDownloadRequester implements AdManager.AdCallback {

    public final BackgroundClickListener clickListener;

    public ImageDownloadRequester(BackgroundClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public void onAdClosed() {
        // The page's activity is the dialog's context, so the page must still be attached when the
        // ad closes.
        final ProgressDialog pd = new ProgressDialog(clickListener.adapter.page.getActivity());
        pd.setMessage(clickListener.adapter.page.getResources().getString(R.string.plzwait));
        pd.setCancelable(false);
        pd.show();
        BgPageFragment page = clickListener.adapter.page;
        File outputFile = BgPageFragment.getCacheDirectory(page, page.getContext());
        // The file name comes from BgPageFragment.getImages(page) at clickListener.position, so
        // that index must still be valid when this runs.
        Logo_Maker_Application.getInstance().addToRequestQueue(new ImageRequest("http://media.example/uploads/" + BgPageFragment.getImages(clickListener.adapter.page).get(clickListener.position).getFileName(), new LogoBitmapSaveCallback(this, pd, outputFile), 0, 0, null, new DownloadDismissListener(this, pd)));
    }
}
