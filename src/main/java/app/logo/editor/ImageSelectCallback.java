package app.logo.editor;

import android.app.Activity;

import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BGImage;

import app.common.DownloadCallback;

import java.util.ArrayList;

/**
 * Handles a selected image by passing its address and the list's colour mode on to the host.
 */
public class ImageSelectCallback implements DownloadCallback<ArrayList<String>, Integer, String, Activity, String> {
    public final LogoEditorFragment fragment;

    public ImageSelectCallback(LogoEditorFragment logoEditorFragment) {
        this.fragment = logoEditorFragment;
    }

    @Override
    public void onDownloadComplete(ArrayList<String> urls, ArrayList<Logo_Maker_BGImage> images, String url, Activity activity, String colorMode) {
        // The lists and the activity argument are ignored, and 0 and 34 are passed through
        // unchanged.
        LogoEditorFragment.getHost(this.fragment).onStickerItemSelected(0, 34, url, colorMode);
    }
}
