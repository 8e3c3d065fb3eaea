/*
 * Column rule for PosterImageFragment's grid, chosen from the adapter's view type at each
 * position.
 */
package app.logo.editor;

import androidx.recyclerview.widget.GridLayoutManager;

public class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PosterImageFragment host;

    public SpanSizeLookup(PosterImageFragment fragment) {
        this.host = fragment;
    }

    // Items take one column, the loading row spans all three
    @Override
    public int getSpanSize(int position) {
        // The span of 3 assumes the grid has three columns; with fewer columns GridLayoutManager
        // would reject the loading row.
        switch (PosterImageFragment.getAdapter(this.host).getItemViewType(position)) {
            case 0:
                return 1;
            case 1:
                return 3;
            default:
                return -1;
        }
    }
}
