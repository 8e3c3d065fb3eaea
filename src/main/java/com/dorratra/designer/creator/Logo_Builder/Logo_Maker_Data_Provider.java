/*
 * Keeps the full list and a growing prefix of it. Because shown is final and only cleared and
 * extended, a list taken from getData stays current.
 */
package com.dorratra.designer.creator.Logo_Builder;

import java.util.ArrayList;

/**
 * Pages a panel's list: getData() is the list the adapter shows, which starts with the first page
 * of setData's items; loadMore() adds the next page to it.
 */
public class Logo_Maker_Data_Provider {
    private static final int PAGE_SIZE = 15;
    private ArrayList all = new ArrayList();
    private final ArrayList shown = new ArrayList();

    public void setData(ArrayList data) {
        all = data;
        shown.clear();
        loadMore();
    }

    public ArrayList getData() {
        return shown;
    }

    public void loadMore() {
        // With 40 items, setData shows 15, then loadMore shows 30, then 40; later calls add the
        // empty range 40..40.
        int end = Math.min(all.size(), shown.size() + PAGE_SIZE);
        shown.addAll(all.subList(shown.size(), end));
    }
}
