/*
 * A read-only wrapper whose category list stays null unless filled from outside.
 */
package com.dorratra.designer.creator.Logo_Builder;

import java.util.ArrayList;

/** The content server's sticker or background catalogue: its categories. */
public class Logo_Maker_BG_Thumb {
    private ArrayList<Logo_Maker_BGIvMain> images;

    public ArrayList<Logo_Maker_BGIvMain> getImages() {
        return images;
    }
}
