/*
 * Feeds a grid of saved designs. Each cell is an ImageView, either recycled or inflated from
 * logo_maker_item_thumb, forced to an itemSize square and filled by Glide from the design's
 * thumbnailPath file. The adapter reads the caller's list directly, so designs added or removed
 * show after notifyDataSetChanged.
 */
package design.logo.app.core.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorratra.designer.creator.R;

import app.dorratra.database.DesignItem;

import java.io.File;
import java.util.ArrayList;

/**
 * The saved designs' thumbnails, one square cell of itemSize pixels each. A tap is the grid's item
 * click (the cells take none themselves).
 */
public class DesignAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<DesignItem> designs;
    public final int itemSize;

    public DesignAdapter(Context context, ArrayList<DesignItem> designs, String tempFolder, int itemSize) {
        this.context = context;
        this.designs = designs;
        this.itemSize = itemSize;
    }

    @Override
    public int getCount() {
        return designs.size();
    }

    @Override
    public Object getItem(int position) {
        return designs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with a design when others are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView thumb = (ImageView) (convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.logo_maker_item_thumb, parent, false));
        // Replaces whatever params the new or recycled cell had, so every cell is exactly itemSize
        // by itemSize.
        thumb.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
        // Loading into a recycled view replaces its earlier Glide request, so a reused cell does
        // not end up showing an older thumbnail.
        Glide.with(context).load(new File(designs.get(position).thumbnailPath)).into(thumb);
        return thumb;
    }
}
