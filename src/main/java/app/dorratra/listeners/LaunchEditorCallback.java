/*
 * Ad callback that opens the editor after an interstitial closes, reading the template, text and
 * sticker lists, ratio and title through its ImageSaveCallback's owner.
 */
package app.dorratra.listeners;

import android.content.Intent;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import app.dorratra.ads.AdManager;

public class LaunchEditorCallback implements AdManager.AdCallback {

    private final ImageSaveCallback parent;

    public LaunchEditorCallback(ImageSaveCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdClosed() {
        // The extras copy those ImageSaveCallback sets on its direct launch, so a change to one
        // intent must be made to both.
        Intent intent = new Intent(parent.owner.activity, DorraTraActivity.class);
        intent.putParcelableArrayListExtra("template", parent.owner.activity.templateList);
        intent.putParcelableArrayListExtra("text", parent.owner.activity.textList);
        intent.putParcelableArrayListExtra("sticker", parent.owner.activity.stickerList);
        intent.putExtra("profile", "Background");
        intent.putExtra("catId", 1);
        intent.putExtra("loadUserFrame", false);
        intent.putExtra("sizeposition", 0);
        intent.putExtra("ratio", parent.owner.activity.ratio);
        intent.putExtra("title", parent.owner.activity.templateTitle);
        intent.putExtra("Temp_Type", "MY_TEMP");
        parent.owner.activity.startActivity(intent);
    }
}
