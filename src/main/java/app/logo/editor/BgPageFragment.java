/*
 * A fragment that shows a three-column grid of background thumbnails for one index into
 * LogoBackgroundFragment.bgImages, with its own BillingManager reporting purchases into
 * isPurchased. The inner PageAdapter reads the shared list through getImages on every count and
 * bind. It gives each tile a BackgroundClickListener, which uses getImages, getCacheDirectory and
 * isPurchased from this page. pageIndex must be set through setPageIndex before the grid is shown.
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
 * One page of LogoBackgroundFragment's tabs: the backgrounds of the category at pageIndex in
 * LogoBackgroundFragment.bgImages. A tap goes to BackgroundClickListener.
 */
public class BgPageFragment extends Fragment implements ActivityCallbacks {
    public int pageIndex;
    /**
     * This stays false until onPurchasesUpdated first runs; BackgroundClickListener uses it both
     * to decide on the interstitial and to choose the saver.
     */
    public boolean isPurchased;
    public BillingManager billingManager;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public static ArrayList<Logo_Maker_BGImage> getImages(BgPageFragment page) {
        // The static list is read on each call, so the grid follows the list as it is when bound;
        // an index beyond its end throws IndexOutOfBoundsException.
        return LogoBackgroundFragment.bgImages.get(page.pageIndex).getImages();
    }

    /** The folder a downloaded background is written to. */
    public static File getCacheDirectory(BgPageFragment page, Context context) {
        // Unlike ArtworkListFragment.getOutputFile, this makes no per-download folder: the page
        // argument is ignored, and every background goes into the cache directory itself.
        return context.getCacheDir();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.logo_editor_fragment_artwork_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_artwork);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(new PageAdapter(this));
        // The manager is created with each view and released in onDestroy.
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

    public class PageAdapter extends RecyclerView.Adapter<PageAdapter.Holder> {
        public final BgPageFragment page;

        public PageAdapter(BgPageFragment page) {
            this.page = page;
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
            Glide.with(holder.image).load(AppConstants.mediaUrl + getImages(page).get(position).getFileName()).into(holder.image);
            // Each bind gives the tile a new listener that holds the bound position.
            holder.itemView.setOnClickListener(new BackgroundClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return getImages(page).size();
        }
    }
}
