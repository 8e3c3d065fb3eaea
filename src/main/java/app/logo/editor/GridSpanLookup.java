/*
 * Tells the grid how many columns each adapter position occupies by reading the item at that
 * position from the fragment's adapter list.
 */
package app.logo.editor;

import androidx.recyclerview.widget.GridLayoutManager;

public class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final LogoEditorFragment fragment;

    public GridSpanLookup(LogoEditorFragment logoEditorFragment) {
        this.fragment = logoEditorFragment;
    }

    // Loading placeholders (null items) span the full row of 3 columns
    @Override
    public int getSpanSize(int position) {
        // The null check is first mapped to a view type, 1 for null and 0 otherwise, and the type
        // then picks the span; for example, a position holding an image gives 1.
        int viewType;
        if (LogoEditorFragment.getAdapter(this.fragment).items.get(position) == null) {
            viewType = 1;
        } else {
            viewType = 0;
        }
        if (viewType != 0) {
            if (viewType != 1) {
                return -1;
            }
            return 3;
        }
        return 1;
    }
}
