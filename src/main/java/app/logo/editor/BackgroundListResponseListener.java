/*
 * A Volley success listener that decodes the catalogue JSON with Gson and then asks
 * LogoBackgroundFragment to build its pages.
 */
package app.logo.editor;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BG_Thumb;

/**
 * Parses the background catalogue into the shared static bgImages list and builds the pages.
 */
public class BackgroundListResponseListener implements Response.Listener<String> {
    public final LogoBackgroundFragment fragment;

    public BackgroundListResponseListener(LogoBackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            LogoBackgroundFragment.bgImages = new Gson().fromJson(response, Logo_Maker_BG_Thumb.class).getImages();
            LogoBackgroundFragment.showBackgrounds(fragment);
        } catch (JsonSyntaxException | NullPointerException ex) {
            ex.printStackTrace();
        }
    }
}
