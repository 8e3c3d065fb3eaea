package app.logo.editor;

import app.adapter.PosterAdapter;

public class ReloadRunnable implements Runnable {

    /**
     * Removes the trailing item, notifies the adapter, then clears the scroll
     * listener's loading flag so new pages can be fetched.
     */

    public final PosterGridFragment fragment;

    @Override
    public void run() {
        final PosterAdapter adapter = PosterGridFragment.getAdapter(fragment);
        // Drops the last item. An empty list throws here because the index becomes -1.
        adapter.items.remove(-1 + adapter.items.size());
        // After removal, size() equals the removed item's old index. For example, with 10 items
        // index 9 is removed, size becomes 9, and position 9 is notified.
        adapter.notifyItemRemoved(adapter.items.size());
        fragment.dataProvider.loadMore();
        adapter.notifyDataSetChanged();
        PosterGridFragment.getAdapter(fragment).notifyDataSetChanged();
        // Reset last, so the scroll listener asks for another page only after loadMore has run.
        fragment.scrollListener.isLoading = false;
    }

    public ReloadRunnable(final PosterGridFragment fragment) {
        this.fragment = fragment;
    }
}
