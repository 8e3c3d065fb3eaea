/*
 * Ends a load-more cycle by removing the placeholder row, asking the provider for more and
 * reopening loading.
 */
package app.logo.editor;

import app.logo.adapters.ImageAdapter;

public class RemoveLoadingRunnable implements Runnable {
    public final LogoEditorFragment fragment;

    public RemoveLoadingRunnable(LogoEditorFragment logoEditorFragment) {
        this.fragment = logoEditorFragment;
    }

    @Override
    public void run() {
        ImageAdapter adapter = LogoEditorFragment.getAdapter(this.fragment);
        adapter.items.remove(adapter.items.size() - 1);
        // The placeholder is taken to be the last item; with 11 items, index 10 is removed and
        // notifyItemRemoved(10) reports its former position.
        adapter.notifyItemRemoved(adapter.items.size());
        LogoEditorFragment.getDataProvider(this.fragment).loadMore();
        adapter.notifyDataSetChanged();
        LogoEditorFragment.getAdapter(this.fragment).notifyDataSetChanged();
        LogoEditorFragment.getScrollListener(this.fragment).isLoading = false;
    }
}
