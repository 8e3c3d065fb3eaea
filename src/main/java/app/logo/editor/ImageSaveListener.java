package app.logo.editor;

import android.content.Intent;
import android.util.Log;

import app.common.DownloadManager;
import app.data.PrefsManager;
import app.dorratra.ads.AdManager;
import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Completion callback for the template image batch: puts downloaded paths into the template and
 * stickers, then opens the editor, possibly after an ad.
 */
public class ImageSaveListener implements DownloadManager.DownloadListener {
    public final TemplateLoader loader;

    public ImageSaveListener(TemplateLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(DownloadManager.DownloadRequest task, ArrayList<String> savedFiles) {
        Intent intent;
        try {
            // Dismisses only an existing, showing dialog; any exception from dismissing is logged,
            // not rethrown.
            if (this.loader.fragment.progressDialog != null && this.loader.fragment.progressDialog.isShowing()) {
                this.loader.fragment.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(DownloadManager.class.getSimpleName(), "Image save success news ");
        // Result order follows the request order: index 0 is the template background and index i ≥
        // 1 is the i-th sticker that has an image; stickers with an empty image were not fetched.
        int sticker = 0;
        for (int i = 0; i < savedFiles.size(); i++) {
            try {
                if (i == 0) {
                    this.loader.fragment.coTemplates.get(i).setImage(savedFiles.get(i));
                } else {
                    while (this.loader.fragment.stickers.get(sticker).getImage().equals("")) {
                        sticker++;
                    }
                    this.loader.fragment.stickers.get(sticker++).setImage(savedFiles.get(i));
                }
            } catch (IndexOutOfBoundsException ex) {
                ex.printStackTrace();
                return;
            }
        }
        // A missing or zero-length background file is only logged; the editor is not opened.
        File background = new File(this.loader.fragment.coTemplates.get(0).getImage());
        if (!background.exists()) {
            Log.d("not exist", "not exist");
        } else if (background.length() == 0) {
            Log.d("File Empty", "File does not have any content");
        } else {
            // With adsLoaded set the editor opens at once. Otherwise an ad is shown only when more
            // than AdManager.adInterval has passed since the stored time, and the return leaves
            // the rest to EditorLaunchCallback.
            if (this.loader.fragment.adsLoaded) {
                intent = new Intent(this.loader.fragment.getActivity(), DorraTraActivity.class);
            } else {
                long now = System.currentTimeMillis();
                this.loader.fragment.getActivity();
                if (now - PrefsManager.getStoredLong() > AdManager.adInterval) {
                    AdManager.getInstance().showInterstitial(new EditorLaunchCallback(this));
                    return;
                }
                intent = new Intent(this.loader.fragment.getActivity(), DorraTraActivity.class);
            }
            // These keys and fixed values form the contract with DorraTraActivity; change them on
            // both sides together.
            intent.putParcelableArrayListExtra("template", this.loader.fragment.coTemplates);
            intent.putParcelableArrayListExtra("text", this.loader.fragment.textInfos);
            intent.putParcelableArrayListExtra("sticker", this.loader.fragment.stickers);
            intent.putExtra("profile", "Background");
            intent.putExtra("catId", 1);
            intent.putExtra("loadUserFrame", false);
            intent.putExtra("sizeposition", 0);
            intent.putExtra("ratio", this.loader.fragment.ratio);
            intent.putExtra("title", this.loader.fragment.tempType);
            intent.putExtra("Temp_Type", "MY_TEMP");
            this.loader.fragment.startActivity(intent);
        }
    }

    @Override
    public void onFailure(DownloadManager.DownloadError error) {
        Log.d(DownloadManager.class.getSimpleName(), "Image save fail news " + error);
        try {
            if (this.loader.fragment.progressDialog != null && this.loader.fragment.progressDialog.isShowing()) {
                this.loader.fragment.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
