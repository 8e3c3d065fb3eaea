/*
 * Builds its view in code: a ScrollView holding a vertical LinearLayout of text rows. It reads the
 * canvas from the static DorraTraActivity.canvasLayout2 on every refresh and keeps no list of its
 * own. Nothing here listens for canvas changes, so the rows only change when refresh() is called.
 * A tap shows the border on the tapped item and hides it on every other item.
 */
package app.dorratra.core;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import app.sticker.CanvasItemView;
import app.sticker.StickerView;
import app.text.TextStickerView;
import app.util.AppUtils;

/**
 * The layer controls in the editor's side panel: one row per text and image on the canvas, top
 * layer first. A tap on a row selects that item on the canvas. refresh() rebuilds the rows.
 */
public class LayerListFragment extends Fragment {
    /** The layer list, which the editor's second hint points at. */
    public static View layerListView;
    /**
     * Null until onCreateView has run; refresh() returns early until then.
     */
    private LinearLayout rows;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getContext());
        rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(rows);
        // Replaced each time the fragment builds its view, so it always points at the newest list.
        layerListView = scrollView;
        refresh();
        return scrollView;
    }

    public void refresh() {
        // Also returns when the canvas does not exist yet, leaving any old rows in place.
        if (rows == null || DorraTraActivity.canvasLayout2 == null) {
            return;
        }
        rows.removeAllViews();
        // Children are walked from last to first, because the last child is drawn on top. For
        // example, children [image, text] give rows "text" then "Image".
        for (int i = DorraTraActivity.canvasLayout2.getChildCount() - 1; i >= 0; i--) {
            final View item = DorraTraActivity.canvasLayout2.getChildAt(i);
            TextView row = new TextView(getContext());
            int padding = AppUtils.dpToPx(getContext(), 10.0f);
            row.setPadding(padding, padding, padding, padding);
            row.setTextColor(Color.WHITE);
            if (item instanceof TextStickerView) {
                // The row shows the text itself, so an empty text gives an empty row.
                row.setText(((TextStickerView) item).getTVTextInfo().text);
            } else if (item instanceof StickerView) {
                row.setText("Image");
            } else {
                // Canvas children of any other type get no row.
                continue;
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select(item);
                }
            });
            rows.addView(row);
        }
    }

    /**
     * Goes over every canvas child, not just the tapped one, so exactly one item keeps its border.
     * Children that are not CanvasItemView are left alone.
     */
    private static void select(View item) {
        for (int i = 0; i < DorraTraActivity.canvasLayout2.getChildCount(); i++) {
            View child = DorraTraActivity.canvasLayout2.getChildAt(i);
            if (child instanceof CanvasItemView) {
                ((CanvasItemView) child).setBorderVisibility(child == item);
            }
        }
    }
}
