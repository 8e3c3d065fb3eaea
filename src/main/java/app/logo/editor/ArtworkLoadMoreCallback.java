/*
 * Passes the list's load-more signal to LogoBackgroundFragment.loadMoreArtwork for the fragment it
 * was built with.
 */
package app.logo.editor;

import app.logo.listener.LoadMoreCallback;

public class ArtworkLoadMoreCallback implements LoadMoreCallback {
    public final LogoBackgroundFragment owner;

    public ArtworkLoadMoreCallback(LogoBackgroundFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        // Shows the loading row now and loads the next page after a delay.
        LogoBackgroundFragment.loadMoreArtwork(owner);
    }
}
