package app.logo.editor;

import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BG_Thumb;

/**
 * Parses the thumbnail JSON into the shared static bgImages list and builds the pages.
 */
public class BackgroundThumbLoader implements d.a.c.t.b_2 {
    public final StickerFragment parent;

    public BackgroundThumbLoader(StickerFragment parent) {
        this.parent = parent;
    }

    @Override
    public void a(Object o1) {
        String response = (String) o1;
        try {
            StickerFragment.bgImages = new d.j.d.o().a(response, Logo_Maker_BG_Thumb.class).getImages();
            StickerFragment.initPages(this.parent);
        } catch (d.j.d.B | NullPointerException ex) {
            ex.printStackTrace();
        }
    }
}
