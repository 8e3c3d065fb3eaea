/*
 * Runs after the interstitial started by ImageSaveListener2 finishes and opens the next activity
 * with the same template, text and sticker lists and extras that ImageSaveListener2 sends
 * directly, reaching the fragment through owner.owner.activity.
 */
package app.logo.editor;

import android.content.Intent;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import app.logo.ads.AdManager;

public class LaunchEditorCallback implements AdManager.AdCallback {
    public final ImageSaveListener2 owner;

    public LaunchEditorCallback(ImageSaveListener2 listener) {
        this.owner = listener;
    }

    @Override
    public void onAdFinished() {
        // Keys and values here must match ImageSaveListener2's direct launch, or the screen would
        // open differently depending on whether an ad was shown.
        Intent intent = new Intent(FirstTabFragment.getParentActivity(this.owner.owner.activity), DorraTraActivity.class);
        intent.putParcelableArrayListExtra("template", this.owner.owner.activity.templateList);
        intent.putParcelableArrayListExtra("text", this.owner.owner.activity.textList);
        intent.putParcelableArrayListExtra("sticker", this.owner.owner.activity.stickerList);
        intent.putExtra("profile", "Background");
        intent.putExtra("catId", 1);
        intent.putExtra("loadUserFrame", false);
        intent.putExtra("sizeposition", 0);
        intent.putExtra("ratio", this.owner.owner.activity.ratio);
        intent.putExtra("title", this.owner.owner.label);
        intent.putExtra("Temp_Type", "MY_TEMP");
        this.owner.owner.activity.startActivity(intent);
    }
}
