/*
 * Result callback for a background pick in PosterImageFragment. Of the five values it receives it
 * uses only the chosen url, which it hands to the host activity's onBackgroundPicked together with
 * the fixed values 0, 1001 and an empty string.
 */
package app.logo.editor;

import android.app.Activity;

import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BGImage;

import app.logo.util.ResultCallback;

import java.util.ArrayList;

public class BackgroundPickCallback implements ResultCallback<ArrayList<String>, Integer, String, Activity, String> {
    public final PosterImageFragment owner;

    public BackgroundPickCallback(PosterImageFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onResult(ArrayList<String> urls, ArrayList<Logo_Maker_BGImage> images, String url, Activity activity, String mode) {
        PosterImageFragment.getHostActivity(this.owner).onBackgroundPicked(0, 1001, url, "");
    }
}
