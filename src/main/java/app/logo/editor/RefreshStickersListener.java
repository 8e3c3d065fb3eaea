/*
 * Load-more callback for PosterImageFragment's list that calls reloadWithDelay on the fragment
 * each time more items are requested.
 */
package app.logo.editor;

import app.logo.listener.LoadMoreCallback;

public class RefreshStickersListener implements LoadMoreCallback  {
    public final PosterImageFragment host;

    public RefreshStickersListener(PosterImageFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onLoadMore() {
        this.host.reloadWithDelay();
    }
}
