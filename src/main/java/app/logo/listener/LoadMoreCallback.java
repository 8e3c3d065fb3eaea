/*
 * One-method callback. onLoadMore carries no arguments, so implementers keep any paging state
 * themselves.
 */
package app.logo.listener;

/** Told by ArtworkScrollListener when a panel's list has been scrolled to its end. */
public interface LoadMoreCallback {
    void onLoadMore();
}
