/*
 * LogoBackgroundFragment.populateViews installs this as the artwork adapter's callback for
 * download results. An empty selectedUrl shows the given backgrounds through the host. Any other
 * URL opens a wait dialog that cannot be cancelled and queues a Volley ImageRequest;
 * LogoBitmapSaveCallback saves the bitmap and DownloadDismissListener closes the dialog if the
 * request fails.
 */
package app.logo.editor;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.toolbox.ImageRequest;

import app.common.DownloadCallback;

import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BGImage;
import com.dorratra.designer.creator.Logo_Maker_Application;
import com.dorratra.designer.creator.R;

import java.io.File;
import java.util.ArrayList;

public class BgImageDownloadListener implements DownloadCallback<ArrayList<String>,Integer,String,Activity,String> {

    public final LogoBackgroundFragment fragment;

    public BgImageDownloadListener(LogoBackgroundFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onDownloadComplete(ArrayList<String> urls, ArrayList<Logo_Maker_BGImage> bgImages, String selectedUrl, Activity activity, final String mode) {
        // selectedUrl must not be null, because equals is called on it.
        if (selectedUrl.equals("")) {
            LogoBackgroundFragment.host.showStickerOrBackground(bgImages, 1, "");
        } else {
            final ProgressDialog pd = new ProgressDialog(fragment.getContext());
            pd.setMessage(fragment.getResources().getString(R.string.plzwait));
            // The dialog cannot be cancelled, so it stays up until one of the two Volley listeners
            // below dismisses it.
            pd.setCancelable(false);
            pd.show();
            File outputFile = fragment.getCacheDirectory(fragment.getContext());
            // A maximum width and height of 0 tell Volley to decode the image at full size.
            Logo_Maker_Application.getInstance().addToRequestQueue(new ImageRequest(selectedUrl, new LogoBitmapSaveCallback(null, pd, outputFile), 0, 0, null, new DownloadDismissListener(null, pd)));
        }
    }


}
