/*
 * Watches a vertical list and requests the next page when the user scrolls down onto its final
 * item. The isLoading flag gates requests so that a stream of scroll events triggers only one
 * load.
 */
package app.editor;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.logo.listener.LoadMoreCallback;

/**
 * Asks loadMoreCallback for more once the last item is on screen. isLoading stays set until the
 * callback's runnable clears it, so one scroll asks once.
 */
public class ArtworkScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public LoadMoreCallback loadMoreCallback;
    public boolean isLoading;

    public ArtworkScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy > 0 ignores upward scrolls and layout passes, which report 0. With 20 items, the
        // listener fires when item 19 is the last one visible.
        if (dy > 0 && !isLoading && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            // The flag is set before the call and even when no callback is attached, so further
            // scroll events in the meantime do not ask again.
            isLoading = true;
            if (loadMoreCallback != null) {
                loadMoreCallback.onLoadMore();
            }
        }
    }
}
