/*
 * Completes a template download by writing the saved file paths back into the template list
 * activity's data, then opening the editor. It dismisses the loading dialog in both outcomes. On
 * success the first path becomes the template background and the rest go to stickers that have an
 * image. If the background file exists and is non-empty, the editor is opened at once when ads are
 * off or an ad was shown recently enough. Otherwise an interstitial is shown first, and
 * LaunchEditorCallback opens the editor when it closes.
 */
package app.dorratra.listeners;

import android.content.Intent;
import android.util.Log;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import app.data.PrefsManager;
import app.common.DownloadManager;
import app.dorratra.ads.AdManager;

import java.io.File;
import java.util.ArrayList;

public class ImageSaveCallback implements DownloadManager.DownloadListener {

    /**
     * Public so that LaunchEditorCallback can reach the activity's lists and settings through it.
     */
    public final TemplateResponseHandler owner;

    public ImageSaveCallback(TemplateResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(DownloadManager.DownloadRequest request, ArrayList<String> savePaths) {

        try {
            // The null and isShowing checks, plus the catch, keep a missing or detached dialog
            // from stopping the path mapping.
            if (owner.activity.loadingDialog != null && owner.activity.loadingDialog.isShowing()) {
                owner.activity.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d(DownloadManager.class.getSimpleName(), "Image save success news ");

        // Paths follow the download order: index 0 is the background and index i is the i-th
        // sticker with an image; stickers with an empty image were not downloaded.
        int sticker = 0;
        for (int i = 0; i < savePaths.size(); i++) {
            try {

                if (i == 0)
                    owner.activity.templateList.get(i).setBackgroundImage(savePaths.get(i));
                else {
                    // Stickers with an empty image are skipped. With images ["a", "", "b"], path 1
                    // goes to sticker 0, and path 2 skips sticker 1 and goes to sticker 2.
                    while (owner.activity.stickerList.get(sticker).getStickerImage().equals(""))
                        sticker++;
                    owner.activity.stickerList.get(sticker++).setStickerImage(savePaths.get(i));
                }

            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                return;
            }
        }

        // The editor opens only when the background file exists and has content; otherwise a log
        // line is written and nothing else happens.
        File imagePath = new File(owner.activity.templateList.get(0).getBackgroundImage());
        if (!imagePath.exists()) {
            Log.d("not exist", "not exist");
        } else if (imagePath.length() == 0) {
            Log.d("File Empty", "File does not have any content");
        } else {

            Intent intent;
            if (owner.activity.isAdFree) {
                intent = new Intent(owner.activity, DorraTraActivity.class);
            } else {

                long currentTimeMillis = System.currentTimeMillis();
                owner.activity.getApplicationContext();
                // An ad is skipped when no more than AdManager.adInterval milliseconds have passed
                // since the stored time in PrefsManager.
                if (currentTimeMillis - PrefsManager.getStoredLong() <= AdManager.adInterval) {
                    intent = new Intent(owner.activity, DorraTraActivity.class);
                } else {

                    // The return hands launching to the ad callback, which builds the same intent
                    // after the ad closes.
                    AdManager.getInstance().showInterstitial(new LaunchEditorCallback(this));
                    return;
                }
            }
            // These extras must match those in LaunchEditorCallback, since either path may open
            // the editor.
            intent.putParcelableArrayListExtra("template", owner.activity.templateList);
            intent.putParcelableArrayListExtra("text", owner.activity.textList);
            intent.putParcelableArrayListExtra("sticker", owner.activity.stickerList);
            intent.putExtra("profile", "Background");
            intent.putExtra("catId", 1);
            intent.putExtra("loadUserFrame", false);
            intent.putExtra("sizeposition", 0);
            intent.putExtra("ratio", owner.activity.ratio);
            intent.putExtra("title", owner.activity.templateTitle);
            intent.putExtra("Temp_Type", "MY_TEMP");
            owner.activity.startActivity(intent);
        }
    }

    @Override
    public void onFailure(DownloadManager.DownloadError error) {
        Log.d(DownloadManager.class.getSimpleName(), "Image save fail news " + error);

        try {
            if (owner.activity.loadingDialog != null && owner.activity.loadingDialog.isShowing()) {
                owner.activity.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
