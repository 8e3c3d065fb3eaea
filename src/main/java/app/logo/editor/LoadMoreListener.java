/*
 * Passes the scroll listener's load-more event to the fragment, which adds a loading row and
 * schedules its removal.
 */
package app.logo.editor;

import app.logo.listener.LoadMoreCallback;

public class LoadMoreListener implements LoadMoreCallback {
    public final LogoEditorFragment fragment;

    public LoadMoreListener(LogoEditorFragment logoEditorFragment) {
        this.fragment = logoEditorFragment;
    }

    @Override
    public void onLoadMore() {
        LogoEditorFragment.startLoadMore(this.fragment);
    }
}
