/*
 * Download callback set on the sticker list's SnapAdapter; it hands results to the static
 * EditorHost stored by StickerFragment.onCreateView, so a StickerFragment view must have been
 * created first.
 */
package app.logo.editor;

import android.app.Activity;

import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BGImage;

import app.common.DownloadCallback;

import java.util.ArrayList;

public class StickerDownloadCallback implements DownloadCallback<ArrayList<String>, Integer, String, Activity, String> {

    public StickerDownloadCallback(StickerFragment fragment) {
    }

    @Override
    public void onDownloadComplete(ArrayList<String> urls, ArrayList<Logo_Maker_BGImage> items, final String stickerURL, Activity activity, final String mode) {
        // An empty sticker URL shows the item list starting at index 0; otherwise the URL and mode
        // go to onStickerItemSelected.
        if(stickerURL.equals(""))
        {
            StickerFragment.host.showStickerOrBackground(items,0,mode);
        }else {
            StickerFragment.host.onStickerItemSelected(0, 34, stickerURL, mode);
        }
    }

}
