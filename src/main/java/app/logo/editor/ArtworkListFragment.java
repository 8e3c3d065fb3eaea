/*
 * A fragment that shows a four-column grid of sticker thumbnails for one index into
 * StickerFragment.bgImages, and tracks purchases through its own BillingManager. The inner adapter
 * reads the shared list through getImages on every count and bind, and gives each tile a
 * ThumbnailClickListener holding the adapter and row. position must be set with setPosition before
 * the grid is shown, since getImages indexes the static list with it.
 */
package app.logo.editor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BGImage;
import com.dorratra.designer.creator.R;

import app.billing.ActivityCallbacks;
import app.billing.BillingManager;
import app.dorratra.utils.AppConstants;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of StickerFragment's tabs: the stickers of the category at position in
 * StickerFragment.bgImages. A tap goes to ThumbnailClickListener.
 */
public class ArtworkListFragment extends Fragment implements ActivityCallbacks {
    public int position;
    /**
     * This stays false until onPurchasesUpdated first runs.
     */
    public boolean isPurchased;
    public BillingManager billingManager;

    public void setPosition(int position) {
        this.position = position;
    }

    public static ArrayList<Logo_Maker_BGImage> getImages(ArtworkListFragment fragment) {
        // The static list is read on each call instead of being copied, so the grid shows whatever
        // the category holds at bind time; a position outside the list throws
        // IndexOutOfBoundsException.
        return StickerFragment.bgImages.get(fragment.position).getImages();
    }

    /**
     * A new folder for each downloaded sticker: the savers always name the file localFileName.png,
     * and every sticker on the canvas keeps its own file.
     */
    public File getOutputFile(Context context) {
        // Two calls within the same millisecond get the same folder name.
        File folder = new File(context.getCacheDir(), "sticker" + System.currentTimeMillis());
        folder.mkdirs();
        return folder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.logo_editor_fragment_artwork_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_artwork);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapter(new ArtworkAdapter(this));
        // The manager is created with the view and released in onDestroy, and its purchase reports
        // arrive through onPurchasesUpdated.
        billingManager = new BillingManager(getActivity(), this);
        return view;
    }

    @Override
    public void onPurchasesUpdated(List<d.a.a.a.D> purchases) {
        isPurchased = AppUtils.a(purchases);
    }

    @Override
    public void onDestroy() {
        if (billingManager != null) {
            billingManager.release();
        }
        super.onDestroy();
    }

    public class ArtworkAdapter extends RecyclerView.Adapter<ArtworkAdapter.Holder> {
        public final ArtworkListFragment outer;

        public ArtworkAdapter(ArtworkListFragment outer) {
            this.outer = outer;
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final ImageView image;

            public Holder(View view) {
                super(view);
                image = view.findViewById(R.id.iv_art);
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_editor_item_art, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            Glide.with(holder.image).load(AppConstants.stickerBaseUrl + getImages(outer).get(position).getImagePath()).into(holder.image);
            // The listener keeps the bound row's position, and a recycled holder gets a fresh
            // listener on every bind.
            holder.itemView.setOnClickListener(new ThumbnailClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return getImages(outer).size();
        }
    }
}
