/*
 * A read-only wrapper; categories stays null unless filled from outside.
 */
package com.dorratra.designer.creator.Logo_Builder;

import java.util.ArrayList;

/** The content server's template-category list. */
public class Logo_Maker_List {
    private ArrayList<Logo_Maker_Data_List> categories;

    public ArrayList<Logo_Maker_Data_List> getCategories() {
        return categories;
    }
}
