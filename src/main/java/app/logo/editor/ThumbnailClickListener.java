/*
 * Click handler for one artwork thumbnail that downloads the full image of the item at its
 * position and saves it to the fragment's output file. For unpurchased users whose stored
 * timestamp is older than the ad interval, the click goes through the interstitial with
 * BackgroundImageListener instead. Every other click shows a non-cancelable wait dialog and queues
 * a Volley ImageRequest whose success callback, BitmapSaverAlt, receives the dialog and the target
 * file.
 */
package app.logo.editor;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.android.volley.toolbox.ImageRequest;

import com.dorratra.designer.creator.Logo_Maker_Application;
import com.dorratra.designer.creator.R;

import app.dorratra.ads.AdManager;
import app.data.PrefsManager;

import java.io.File;

public class ThumbnailClickListener implements View.OnClickListener {
    public final int position;
    public final ArtworkListFragment.ArtworkAdapter parent;

    public ThumbnailClickListener(ArtworkListFragment.ArtworkAdapter outer, int position) {
        this.parent = outer;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        if (!parent.outer.isPurchased) {
            long start = System.currentTimeMillis();
            parent.outer.getActivity();
            // enough time since the stored moment: go through the ad manager first
            if (start - PrefsManager.getStoredLong() > AdManager.adInterval) {
                AdManager.getInstance().showInterstitial(new BackgroundImageListener(ThumbnailClickListener.this));

            } else {
                ProgressDialog dialog = new ProgressDialog(parent.outer.getActivity());
                dialog.setMessage(parent.outer.getResources().getString(R.string.plzwait));
                // The back button cannot close it, so the dialog is passed to both request
                // callbacks.
                dialog.setCancelable(false);
                dialog.show();

                File sticker = parent.outer.getOutputFile(parent.outer.getContext());

                // The path comes from the fragment's image list at this position. Max width and
                // height of 0 make Volley decode at full size, and a null config leaves the
                // decoder default.
                Logo_Maker_Application.getInstance().addToRequestQueue(new ImageRequest("http://images.example/uploads/" +
                        ArtworkListFragment.getImages(parent.outer).get(position).getImagePath(),
                        new BitmapSaverAlt(ThumbnailClickListener.this, dialog, sticker),
                        0, 0,
                        null, new ProgressDismissListener(ThumbnailClickListener.this, dialog)));
            }
        } else {
            // Purchased users skip the ad-interval check entirely.
            Context context = parent.outer.getActivity();
            ProgressDialog dialog = new ProgressDialog(context);
            dialog.setMessage(parent.outer.getResources().getString(R.string.plzwait));
            dialog.setCancelable(false);
            dialog.show();

            File sticker = parent.outer.getOutputFile(parent.outer.getContext());

            // Same download as the unpurchased path, but with DialogDismissListener2 as the error
            // callback.
            Logo_Maker_Application.getInstance().addToRequestQueue(new ImageRequest("http://images.example/uploads/" + ArtworkListFragment.getImages(parent.outer).get(position).getImagePath(), new BitmapSaverAlt(ThumbnailClickListener.this, dialog, sticker), 0, 0,
                null, new DialogDismissListener2(ThumbnailClickListener.this, dialog)));
        }
    }
}
