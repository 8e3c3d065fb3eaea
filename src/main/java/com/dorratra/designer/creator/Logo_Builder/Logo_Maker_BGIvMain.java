/*
 * A read-only holder; nothing here assigns title or images, so they stay null unless filled from
 * outside.
 */
package com.dorratra.designer.creator.Logo_Builder;

import java.util.ArrayList;

/** One category of the sticker or background catalogue: its title and its images. */
public class Logo_Maker_BGIvMain {
    private String title;
    private ArrayList<Logo_Maker_BGImage> images;

    public String getTitle() {
        return title;
    }

    public ArrayList<Logo_Maker_BGImage> getImages() {
        return images;
    }
}
