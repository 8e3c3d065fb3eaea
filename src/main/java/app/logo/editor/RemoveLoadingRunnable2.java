/*
 * Posted by StickerFragment.reloadAfterDelay, it ends one load-more cycle: the placeholder row
 * goes, the data provider loads more, and the scroll listener's loading flag is cleared.
 */
package app.logo.editor;

import app.logo.adapter.SnapAdapter;

public class RemoveLoadingRunnable2 implements Runnable {
    public final StickerFragment owner;

    public RemoveLoadingRunnable2(StickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // drop the trailing loading row, then refresh with the next page
        SnapAdapter adapter = StickerFragment.getAdapter(owner);
        adapter.items.remove(adapter.items.size() - 1);
        // Size after removal equals the removed index: with 11 items, index 10 is dropped and
        // position 10 is notified.
        adapter.notifyItemRemoved(adapter.items.size());

        StickerFragment.getDataProvider(owner).loadMore();
        adapter.notifyDataSetChanged();

        StickerFragment.getAdapter(owner).notifyDataSetChanged();
        StickerFragment.getScrollListener(owner).isLoading = false;
    }
}
