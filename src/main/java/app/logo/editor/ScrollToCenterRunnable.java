/*
 * Smooth-scrolls the fragment's list to its middle item; size/2 truncates before Math.round, so 7
 * items target position 3 and 8 target 4.
 */
package app.logo.editor;

public class ScrollToCenterRunnable implements Runnable {
    public final FirstTabFragment owner;

    public ScrollToCenterRunnable(FirstTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        FirstTabFragment.getRecyclerView(owner).smoothScrollToPosition(Math.round(FirstTabFragment.getItems(owner).size() / 2));
    }
}
