/*
 * Builds a two-level list. The outer adapter makes one row per category, or a spinner row for a
 * null item, and each row carries its own ThumbAdapter over that category's images. Rows are bound
 * from the list the caller passed in, so the caller changes that list and notifies the adapter.
 * Both levels report taps through the one callback field, which must be set before the first tap,
 * and thumbnail addresses are built from AppConstants.mediaUrl at bind time.
 */
package app.logo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BGImage;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_SnapInfo;
import com.dorratra.designer.creator.R;

import app.common.DownloadCallback;
import app.dorratra.utils.AppConstants;

import java.util.ArrayList;

/**
 * The category list of the sticker and background panels: one row per Logo_Maker_SnapInfo, its
 * title, "view all" and a snapping row of its images. A null item is the loading row.
 * A tap on an image gives callback the image's address; "view all" gives it "" and the images.
 */
public class SnapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Held as passed in, so addLoadingItem and the caller both change this same list.
     */
    public final ArrayList<Object> items;
    /**
     * Null until set. A tap on a thumbnail or on view all calls it without a null check, so a tap
     * before it is set throws.
     */
    public DownloadCallback<ArrayList<String>, Integer, String, Activity, String> callback;

    public SnapAdapter(Activity activity, ArrayList<Object> items, RecyclerView recyclerView, int type) {
        this.activity = activity;
        this.items = items;
    }

    public void addLoadingItem() {
        items.add(null);
        // Notifies only the new last position: with five rows, the spinner goes in at index 5.
        // Nothing in this class removes the null again.
        notifyItemInserted(items.size() - 1);
    }

    public class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView viewAll;
        public final RecyclerView list;

        public RowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.snap_title);
            viewAll = view.findViewById(R.id.snap_view_all);
            list = view.findViewById(R.id.snap_list);
            // Each row gets its own horizontal layout manager, because one manager can serve only
            // one RecyclerView.
            list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            // Attached once here instead of at bind, because attachToRecyclerView throws on a list
            // that already has a fling listener.
            new LinearSnapHelper().attachToRecyclerView(list);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the null loading item and type 0 marks a category row.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // ViewHolder is abstract, hence the empty anonymous subclass around a bare
            // ProgressBar.
            return new RecyclerView.ViewHolder(new ProgressBar(parent.getContext())) {
            };
        }
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_editor_item_snap, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The spinner row has nothing to bind.
        if (!(holder instanceof RowHolder)) {
            return;
        }
        RowHolder row = (RowHolder) holder;
        // Every non-null item must be a Logo_Maker_SnapInfo, or these casts throw.
        ArrayList<Logo_Maker_BGImage> images = ((Logo_Maker_SnapInfo) items.get(position)).getImages();
        row.title.setText(((Logo_Maker_SnapInfo) items.get(position)).getTitle());
        // Set at each bind so that a recycled row hands out its current category's images, not
        // those of the row it showed before.
        row.viewAll.setOnClickListener(v -> callback.onDownloadComplete(null, images, "", activity, ""));
        // A new ThumbAdapter is made at every bind and replaces the one the recycled row held.
        row.list.setAdapter(new ThumbAdapter(images));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One row's images. */
    public class ThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<Logo_Maker_BGImage> images;

        public ThumbAdapter(ArrayList<Logo_Maker_BGImage> images) {
            this.images = images;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_editor_item_art, parent, false);
            // The width is forced to logo_image_size, overriding whatever the layout sets, so all
            // thumbnails in a row match.
            view.getLayoutParams().width = activity.getResources().getDimensionPixelSize(R.dimen.logo_image_size);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // mediaUrl is read here at each bind, so after a switch to the backup, newly bound
            // thumbnails load from the backup.
            String url = AppConstants.mediaUrl + images.get(position).getImagePath();
            ImageView image = holder.itemView.findViewById(R.id.iv_art);
            // Glide cancels any request still running on a recycled view before it starts this
            // one, so a late image does not land in the wrong cell.
            Glide.with(image).load(url).into(image);
            // The address handed over is the one this cell loaded.
            holder.itemView.setOnClickListener(v -> callback.onDownloadComplete(null, images, url, activity, ""));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
