/*
 * PosterAdapter passes null for urls, its whole item list, the tapped address, its activity and ""
 * as the mode.
 */
package app.common;

import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BGImage;

import java.util.ArrayList;

/**
 * What a panel's image adapter tells its fragment on a tap: the tapped image's address (or "" for
 * a whole category, given as images) and the colour mode of the list.
 */
public interface DownloadCallback<U, P, S, A, M> {
    void onDownloadComplete(U urls, ArrayList<Logo_Maker_BGImage> images, S url, A activity, M mode);
}
