/*
 * An immutable row record set entirely by its constructor. The images list is stored as given, not
 * copied, so later changes the caller makes to it show through getImages.
 */
package com.dorratra.designer.creator.Logo_Builder;

import java.util.ArrayList;

/** One row of a panel's category list: its view type, its title and its images. */
public class Logo_Maker_SnapInfo {
    private final int type;
    private final String title;
    private final ArrayList<Logo_Maker_BGImage> images;

    public Logo_Maker_SnapInfo(int type, String title, ArrayList<Logo_Maker_BGImage> images) {
        this.type = type;
        this.title = title;
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<Logo_Maker_BGImage> getImages() {
        return images;
    }
}
