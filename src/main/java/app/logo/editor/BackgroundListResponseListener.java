package app.logo.editor;

import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BG_Thumb;

/**
 * Parses the background catalogue into the shared static bgImages list and builds the pages.
 */
public class BackgroundListResponseListener implements d.a.c.t.b_2 {
    public final LogoBackgroundFragment fragment;

    public BackgroundListResponseListener(LogoBackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o) {
        String response = (String) o;
        try {
            LogoBackgroundFragment.bgImages = new d.j.d.o().a(response, Logo_Maker_BG_Thumb.class).getImages();
            LogoBackgroundFragment.showBackgrounds(fragment);
        } catch (d.j.d.B | NullPointerException ex) {
            ex.printStackTrace();
        }
    }
}
