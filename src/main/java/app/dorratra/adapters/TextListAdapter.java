/*
 * Only the nested listener interface; the class itself has no state and no adapter code.
 */
package app.dorratra.adapters;

import android.view.View;

/** Holds the item-click callback that RecyclerItemTouchListener reports to. */
public class TextListAdapter {
    public interface OnTextItemClickListener {
        void onItemClick(View view, int position);
    }
}
