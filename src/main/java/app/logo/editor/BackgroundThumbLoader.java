/*
 * Parses the thumbnail JSON into a Logo_Maker_BG_Thumb, stores its image list in the static
 * StickerFragment.bgImages and then builds the pages from the fragment. A JSON syntax error, or a
 * null anywhere along the way, is caught and only printed.
 */
package app.logo.editor;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BG_Thumb;

public class BackgroundThumbLoader implements Response.Listener<String> {
    public final StickerFragment parent;

    public BackgroundThumbLoader(StickerFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String response) {
        try {
            StickerFragment.bgImages = new Gson().fromJson(response, Logo_Maker_BG_Thumb.class).getImages();
            // Runs only after the parse succeeded, because an exception on the line above skips
            // it.
            StickerFragment.initPages(this.parent);
        } catch (JsonSyntaxException | NullPointerException ex) {
            ex.printStackTrace();
        }
    }
}
