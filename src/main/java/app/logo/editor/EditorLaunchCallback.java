/*
 * Ad callback that, once the ad closes, opens the DorraTraActivity editor from the fragment
 * reached through the stored ImageSaveListener. The intent carries that fragment's templates, text
 * items, stickers, ratio and title, plus fixed values for profile, category, frame loading, size
 * position and template type.
 */
package app.logo.editor;

import android.content.Intent;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import app.dorratra.ads.AdManager;

public class EditorLaunchCallback implements AdManager.AdCallback {
    public final ImageSaveListener holder;

    public EditorLaunchCallback(ImageSaveListener imageSaveListener) {
        this.holder = imageSaveListener;
    }

    @Override
    public void onAdClosed() {
        // Every value is read through holder.loader.fragment when the ad closes, so the lists sent
        // are the ones the fragment holds at that moment.
        Intent intent = new Intent(this.holder.loader.fragment.getActivity(), DorraTraActivity.class);
        intent.putParcelableArrayListExtra("template", this.holder.loader.fragment.coTemplates);
        intent.putParcelableArrayListExtra("text", this.holder.loader.fragment.textInfos);
        intent.putParcelableArrayListExtra("sticker", this.holder.loader.fragment.stickers);
        intent.putExtra("profile", "Background");
        intent.putExtra("catId", 1);
        intent.putExtra("loadUserFrame", false);
        intent.putExtra("sizeposition", 0);
        intent.putExtra("ratio", this.holder.loader.fragment.ratio);
        intent.putExtra("title", this.holder.loader.fragment.tempType);
        intent.putExtra("Temp_Type", "MY_TEMP");
        this.holder.loader.fragment.startActivity(intent);
    }
}
