/*
 * Once an ad closes, shows a wait dialog that cannot be cancelled and looks up the image name at
 * the tapped thumbnail position. It then queues a Volley image request for that name. BitmapSaver
 * handles success and DismissErrorListener handles failure, and both get the same dialog so either
 * one can close it.
 */
package app.logo.editor;

import android.app.ProgressDialog;

import com.android.volley.toolbox.ImageRequest;

import app.dorratra.ads.AdManager;
import com.dorratra.designer.creator.Logo_Maker_Application;
import com.dorratra.designer.creator.R;

import java.io.File;

/**
 * Runs after an ad finishes: shows a wait dialog and requests the chosen sticker image.
 */
public class BackgroundImageListener implements AdManager.AdCallback {
    /**
     * The tapped thumbnail's listener, which gives access to the fragment through
     * parent.parent.outer and to the tapped position.
     */
    public final ThumbnailClickListener parent;

    public BackgroundImageListener(ThumbnailClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAdClosed() {
        ProgressDialog dialog = new ProgressDialog(this.parent.parent.outer.getActivity());
        dialog.setMessage(this.parent.parent.outer.getResources().getString(R.string.plzwait));
        dialog.setCancelable(false);
        dialog.show();
        ArtworkListFragment artworkListFragment = this.parent.parent.outer;
        // BitmapSaver writes a fixed file name inside this directory.
        File saveDir = artworkListFragment.getOutputFile(artworkListFragment.getContext());
        String imageName = ArtworkListFragment.getImages(this.parent.parent.outer).get(this.parent.position).getImageName();
        // Max width and height of 0 ask Volley for the image at its full decoded size, with no
        // scaling.
        Logo_Maker_Application.getInstance().addToRequestQueue(new ImageRequest("http://media.example/uploads/" + imageName, new BitmapSaver(this, dialog, saveDir), 0, 0, null, new DismissErrorListener(this, dialog)));
    }
}
