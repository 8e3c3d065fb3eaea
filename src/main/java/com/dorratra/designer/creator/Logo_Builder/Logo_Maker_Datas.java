/*
 * A read-only wrapper; templates stays null unless filled from outside.
 */
package com.dorratra.designer.creator.Logo_Builder;

import java.util.ArrayList;

/** The content server's answer to a template ("poster") request. */
public class Logo_Maker_Datas {
    private ArrayList<Logo_Maker_Co> templates;

    public ArrayList<Logo_Maker_Co> getTemplates() {
        return templates;
    }
}
