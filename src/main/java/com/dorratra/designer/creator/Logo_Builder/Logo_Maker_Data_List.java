/*
 * A read-only category record: id is a public field, while name and the thumbnail list have only
 * getters.
 */
package com.dorratra.designer.creator.Logo_Builder;

import java.util.ArrayList;

/** One template category: its id (a number as a string), its name and its templates' thumbnails. */
public class Logo_Maker_Data_List {
    /**
     * ViewPagerActivity passes this to Integer.parseInt, so it has to hold digits.
     */
    public String id;
    private String name;
    private ArrayList<Logo_Maker_FullThumbInfo> thumbInfoList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Logo_Maker_FullThumbInfo> getThumbInfoList() {
        return thumbInfoList;
    }
}
