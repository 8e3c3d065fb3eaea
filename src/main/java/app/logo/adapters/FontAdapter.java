/*
 * Backs a grid of font previews, with one TextView per font file name that getView creates or
 * reuses. Taps are passed to listener in the form FontSelectListener casts: a list copy of the
 * names, the boxed position, the file name and the context. The highlighted cell is tracked in
 * selected and changed through setSelected, which redraws every cell.
 */
package app.logo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import app.dorratra.adapters.ResultCallback;
import app.util.AppUtils;

/**
 * The font grid: each cell shows "Abc" in one font of assets/font. A tap hands the font list, the
 * position, the font's file name and the context to listener; the selected cell is highlighted.
 */
public class FontAdapter extends BaseAdapter {
    /**
     * Null until set, and taps are ignored while it is null.
     */
    public ResultCallback listener;
    private final Context context;
    private final String[] fonts;
    /**
     * -1 means no cell is highlighted, because no position is negative.
     */
    private int selected = -1;

    public FontAdapter(Context context, String[] fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    public void setSelected(int position) {
        // Redraws all cells, so the old highlight is cleared and the new one is painted.
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fonts.length;
    }

    @Override
    public Object getItem(int position) {
        return fonts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled TextView when one is offered and otherwise builds one. Every property
        // is set below, so a reused view carries nothing over.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(context, 48.0f)));
        textView.setGravity(Gravity.CENTER);
        textView.setText("Abc");
        textView.setTextSize(18.0f);
        try {
            // Loads the typeface from assets/font/<name> on every getView call. A missing or
            // unreadable file throws a RuntimeException, and the cell falls back to the default
            // font.
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/" + fonts[position]));
        } catch (RuntimeException e) {
            textView.setTypeface(Typeface.DEFAULT);
        }
        textView.setTextColor(position == selected ? Color.parseColor("#4149b6") : Color.BLACK);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Builds a fresh list from the array at each tap, so the receiver can keep or
                    // change it without touching fonts. The position is boxed to Integer here.
                    listener.onResult(new ArrayList<>(Arrays.asList(fonts)), position, fonts[position], context);
                }
            }
        });
        return textView;
    }
}
