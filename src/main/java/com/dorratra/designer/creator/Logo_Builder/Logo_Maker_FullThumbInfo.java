/*
 * A read-only record with no setters, so the four fields keep their defaults of 0 or null unless
 * filled from outside.
 */
package com.dorratra.designer.creator.Logo_Builder;

/** One template's thumbnail in a category: its post id, ratio ("W:H"), pro status (1 = pro) and image URL. */
public class Logo_Maker_FullThumbInfo {
    private int postId;
    private String ratio;
    private int proStatus;
    private String thumbUrl;

    public int getPostId() {
        return postId;
    }

    public String getRatio() {
        return ratio;
    }

    public int getProStatus() {
        return proStatus;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
