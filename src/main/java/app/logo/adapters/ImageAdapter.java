/*
 * A RecyclerView adapter over a caller-owned, mutable list of Logo_Maker_BGImage in which a null
 * entry stands for a loading row. getItemViewType maps null to type 1 and every other entry to
 * type 0. onCreateViewHolder builds either a bare ProgressBar or an inflated tile for that type.
 * onBindViewHolder fills only tiles, loading each image with Glide from AppConstants.mediaUrl plus
 * the item's path. addLoadingItem appends the null row, and whoever later removes it must send its
 * own notify.
 */
package app.logo.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BGImage;
import com.dorratra.designer.creator.R;

import app.common.DownloadCallback;
import app.dorratra.utils.AppConstants;

import java.util.ArrayList;

/**
 * LogoEditorFragment's grid of one category's stickers, each imageSize square with imagePadding
 * around it; a null item is the loading row. A tap gives callback the image's address and
 * colorName.
 */
public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<Logo_Maker_BGImage> items;
    public final int imageSize;
    public final int imagePadding;
    public final String colorName;
    /**
     * The constructor does not set this, so it must be assigned before any tile is tapped, because
     * the click listener calls it directly.
     */
    public DownloadCallback<ArrayList<String>, Integer, String, Activity, String> callback;

    public ImageAdapter(Activity activity, ArrayList<Logo_Maker_BGImage> items, int imageSize, int imagePadding, String colorName) {
        this.activity = activity;
        this.items = items;
        this.imageSize = imageSize;
        this.imagePadding = imagePadding;
        this.colorName = colorName;
    }

    public void addLoadingItem() {
        items.add(null);
        // The null row lands at the last index, so size() - 1 is its position; for example, 12
        // stickers become 13 rows and row 12 is announced.
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            view = new ProgressBar(parent.getContext());
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_editor_item_art, parent, false);
            view.getLayoutParams().height = imageSize;
            view.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items.get(position) == null) {
            return;
        }
        String url = AppConstants.mediaUrl + items.get(position).getImagePath();
        ImageView image = holder.itemView.findViewById(R.id.iv_art);
        Glide.with(image).load(url).into(image);
        holder.itemView.setOnClickListener(v -> callback.onDownloadComplete(null, items, url, activity, colorName));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
