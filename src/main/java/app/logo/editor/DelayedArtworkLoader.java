/*
 * Runs after the load-more delay to swap LogoBackgroundFragment's loading row for the next page of
 * artwork.
 */
package app.logo.editor;

import app.logo.adapter.SnapAdapter;

public class DelayedArtworkLoader implements Runnable {
    public final LogoBackgroundFragment owner;

    public DelayedArtworkLoader(LogoBackgroundFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // drop the trailing loading row that loadMoreArtwork added, then show the next page
        SnapAdapter adapter = owner.mArtworkAdapter;
        adapter.items.remove(adapter.items.size() - 1);
        // After the removal, the size equals the removed row's index: with 21 rows, the loading
        // row at 20 is removed and 20 is notified.
        adapter.notifyItemRemoved(adapter.items.size());
        LogoBackgroundFragment.getDataProvider(owner).loadMore();
        adapter.notifyDataSetChanged();
        LogoBackgroundFragment.getScrollListener(owner).isLoading = false;
    }
}
