/*
 * Sizes the cells of PosterGridFragment's three-column grid by asking that fragment's adapter for
 * the view type at each position. A type 1 row fills the full width, while type 0 items sit three
 * to a row.
 */
package app.logo.editor;

import androidx.recyclerview.widget.GridLayoutManager;

public class PosterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    /**
     * Span sizes keyed by the poster item view type: 0 → 1, 1 → 3,
     * anything else → -1.
     */

    public final PosterGridFragment fragment;

    @Override
    public int getSpanSize(int position) {
        switch (PosterGridFragment.getAdapter(fragment).getItemViewType(position)) {
            default:
                return -1;
            case 0:
                return 1;
            case 1:
                return 3;
        }
    }
    public PosterSpanSizeLookup(final PosterGridFragment fragment) {
        this.fragment=fragment;
    }
}
