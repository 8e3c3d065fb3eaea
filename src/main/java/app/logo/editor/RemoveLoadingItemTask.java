/*
 * Finishes one paged load in PosterImageFragment by removing the adapter's last item, telling the
 * data provider the load is done and clearing the scroll listener's loading flag so another page
 * can be requested.
 */
package app.logo.editor;

import app.logo.adapter.PosterHostAdapter;

public class RemoveLoadingItemTask implements Runnable {
    public final PosterImageFragment host;

    public RemoveLoadingItemTask(PosterImageFragment fragment) {
        this.host = fragment;
    }

    // Drops the trailing loading item once more images have arrived
    @Override
    public void run() {
        PosterHostAdapter posterHostAdapter = PosterImageFragment.getAdapter(this.host);
        posterHostAdapter.imageList.remove(posterHostAdapter.imageList.size() - 1);
        // After the removal the list size equals the removed index: with 11 items, index 10 is
        // removed and the size becomes 10. Expects a non-empty list, as remove(-1) throws.
        posterHostAdapter.notifyItemRemoved(posterHostAdapter.imageList.size());
        PosterImageFragment.getDataProvider(this.host).onLoadFinished();
        PosterImageFragment.getAdapter(this.host).notifyDataSetChanged();
        PosterImageFragment.getAdapter(this.host).notifyDataSetChanged();
        PosterImageFragment.getScrollListener(this.host).isLoading = false;
    }
}
