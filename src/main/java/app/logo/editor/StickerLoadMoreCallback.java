/*
 * Set as the scroll listener's loadMoreCallback in StickerFragment.buildPages; each load-more
 * request starts the delayed reload through reloadAfterDelay.
 */
package app.logo.editor;

import app.logo.listener.LoadMoreCallback;

public class StickerLoadMoreCallback implements LoadMoreCallback{
    public final StickerFragment owner;

    public StickerLoadMoreCallback(StickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        StickerFragment.reloadAfterDelay(owner);
    }
}
