/*
 * Connects the scroll listener's load-more callback to PosterGridFragment, calling reloadWithDelay
 * each time more items are requested.
 */
package app.logo.editor;

import app.logo.listener.LoadMoreCallback;

public class ReloadFragmentListener implements LoadMoreCallback {

    public final PosterGridFragment owner;

    public ReloadFragmentListener(PosterGridFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        owner.reloadWithDelay();
    }
}
