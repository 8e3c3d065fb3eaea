/*
 * Shows a category's background images in a RecyclerView, with null entries standing for a loading
 * row at the end. The item list is shared by reference with the caller, so addLoadingItem writes
 * into the caller's list, and a caller that later removes that null must notify the adapter
 * itself. Binding joins AppConstants.mediaUrl with each image's path, loads the result into the
 * row with Glide, and wires a tap that passes that address and the whole list to downloadCallback.
 * setDownloadCallback must run before the first tap, because the tap handler calls the callback
 * without checking it.
 */
package app.adapter;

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
 * PosterGridFragment's grid of one category's backgrounds; a null item is the loading row (view
 * type 1). A tap gives the download callback the image's address.
 */
public class PosterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * The caller's own list: the adapter appends nulls to it, and the positions the adapter
     * reports are indexes into it.
     */
    public final ArrayList<Logo_Maker_BGImage> items;
    public DownloadCallback<ArrayList<String>, Integer, String, Activity, String> downloadCallback;

    public PosterAdapter(Activity activity, ArrayList<Logo_Maker_BGImage> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setDownloadCallback(DownloadCallback<ArrayList<String>, Integer, String, Activity, String> downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    /**
     * The null goes at the end. For example, with 20 images it lands at index 20,
     * notifyItemInserted(20) is sent, and getItemViewType(20) returns 1.
     */
    public void addLoadingItem() {
        items.add(null);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The loading row is a bare ProgressBar built in code. Image rows are inflated with
        // attachToRoot false, because the RecyclerView attaches each row itself.
        View view = viewType == 1 ? new ProgressBar(parent.getContext())
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_editor_item_art, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract. Rows are
        // looked up through itemView, so the holder needs no fields.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A loading row gets no image and no tap handler.
        if (items.get(position) == null) {
            return;
        }
        // The path is appended as is, with no separator added between it and mediaUrl.
        String url = AppConstants.mediaUrl + items.get(position).getImagePath();
        ImageView image = holder.itemView.findViewById(R.id.iv_art);
        Glide.with(image).load(url).into(image);
        // The first argument is always null and the mode always "". The callback receives the full
        // list, including any loading null.
        holder.itemView.setOnClickListener(v -> downloadCallback.onDownloadComplete(null, items, url, activity, ""));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
