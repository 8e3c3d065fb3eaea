/*
 * Handles the result of saving a template's images and, on success, opens the next screen. On
 * completion it dismisses the owner fragment's progress dialog and writes each saved path back
 * into the fragment's template and sticker lists. It then checks that the background file exists
 * and is non-empty, and either starts the activity directly or first shows an interstitial and
 * lets LaunchEditorCallback start it. The lists belong to the fragment, so the intent carries the
 * updated paths. On error it only logs and dismisses the dialog.
 */
package app.logo.editor;

import android.content.Intent;
import android.util.Log;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import java.io.File;
import java.util.ArrayList;

import app.logo.ads.AdManager;
import app.data.PrefsManager;
import app.common.DownloadManager;

public class ImageSaveListener2 implements DownloadManager.DownloadListener {
    public final PosterDownloadListener owner;

    public ImageSaveListener2(PosterDownloadListener downloadListener) {
        this.owner = downloadListener;
    }

    @Override
    public void onDownloadComplete(DownloadManager.DownloadRequest downloadRequest, ArrayList<String> savedFiles) {
        try {
            // Any exception raised while looking up or dismissing the dialog is printed and does
            // not stop the save handling below.
            if (FirstTabFragment.getProgressDialog(this.owner.activity) != null && FirstTabFragment.getProgressDialog(this.owner.activity).isShowing()) {
                FirstTabFragment.getProgressDialog(this.owner.activity).dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(DownloadManager.class.getSimpleName(), "Image save success news ");
        // First path is the background, the rest belong to the stickers in order
        for (int i = 0; i < savedFiles.size(); i++) {
            try {
                if (i == 0) {
                    this.owner.activity.templateList.get(i).setBackgroundPath(savedFiles.get(i));
                } else {
                    this.owner.activity.stickerList.get(i - 1).setStickerPath(savedFiles.get(i));
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                // A saved path with no matching sticker ends the method here, so the next screen
                // is not opened; paths already written stay set.
                return;
            }
        }
        // The background path written from the first saved file is checked here; a missing or
        // zero-length file only logs and leaves the user on the current screen, with the progress
        // dialog already closed.
        File file = new File(this.owner.activity.templateList.get(0).getBackgroundPath());
        if (!file.exists()) {
            Log.d("not exist", "not exist");
        } else if (file.length() == 0) {
            Log.d("File Empty", "File does not have any content");
        } else {
            Intent intent;
            if (this.owner.activity.isPremium) {
                intent = new Intent(FirstTabFragment.getParentActivity(this.owner.activity), DorraTraActivity.class);
            } else if (System.currentTimeMillis() - PrefsManager.getLastAdTime() > AdManager.adIntervalMillis) {
                LaunchEditorCallback launchEditorCallback = new LaunchEditorCallback(this);
                AdManager.getInstance().showInterstitial(launchEditorCallback);
                return;
            } else {
                intent = new Intent(FirstTabFragment.getParentActivity(this.owner.activity), DorraTraActivity.class);
            }
            // These extras must stay identical to the ones LaunchEditorCallback sends, since both
            // paths open the same activity with the same data.
            intent.putParcelableArrayListExtra("template", this.owner.activity.templateList);
            intent.putParcelableArrayListExtra("text", this.owner.activity.textList);
            intent.putParcelableArrayListExtra("sticker", this.owner.activity.stickerList);
            intent.putExtra("profile", "Background");
            intent.putExtra("catId", 1);
            intent.putExtra("loadUserFrame", false);
            intent.putExtra("sizeposition", 0);
            intent.putExtra("ratio", this.owner.activity.ratio);
            intent.putExtra("title", this.owner.label);
            intent.putExtra("Temp_Type", "MY_TEMP");
            this.owner.activity.startActivity(intent);
        }
    }

    @Override
    public void onDownloadError(DownloadManager.DownloadError downloadError) {
        // A failed save only logs and closes the dialog; the lists keep their old paths and no
        // screen is opened.
        Log.d(DownloadManager.class.getSimpleName(), "Image save fail news " + downloadError);
        try {
            if (FirstTabFragment.getProgressDialog(this.owner.activity) != null && FirstTabFragment.getProgressDialog(this.owner.activity).isShowing()) {
                FirstTabFragment.getProgressDialog(this.owner.activity).dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
