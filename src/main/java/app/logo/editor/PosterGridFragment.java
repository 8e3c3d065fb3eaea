/*
 * Shows a three-column grid of poster images from the "data" argument and pages through them. When
 * the scroll listener asks for more, ReloadFragmentListener calls reloadWithDelay, and
 * ReloadRunnable later swaps the loading row for the provider's next items. A tap on a poster goes
 * to ImageDownloadCallback, which saves the image into the folder from getCacheFolder.
 */
package app.logo.editor;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BGImage;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Data_Provider;
import com.dorratra.designer.creator.R;

import app.adapter.PosterAdapter;
import app.editor.ArtworkScrollListener;
import app.editor.EditorHost;
import app.ui.GridSpacingDecoration;

import java.io.File;
import java.util.ArrayList;

public class PosterGridFragment extends Fragment {

    /**
     * Parcelable list taken from the "data" argument; the data provider, and through it the
     * adapter, are built from it.
     */
    public ArrayList<Logo_Maker_BGImage> images;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ArtworkScrollListener scrollListener;
    public Logo_Maker_Data_Provider dataProvider;
    public PosterAdapter adapter;
    public ProgressBar progressBar;
    /**
     * Hosting activity cast to EditorHost; other classes read it through getListener.
     */
    public EditorHost listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View v =  inflater.inflate(R.layout.logo_editor_root_fragment, container, false);
        recyclerView = (RecyclerView) v.findViewById(R.id.overlay_artwork);
        this.progressBar = (ProgressBar) v.findViewById(R.id.loading_view);
        // Whatever getActivity() returns must implement EditorHost, or this cast throws ClassCastException.
        this.listener = (EditorHost) this.getActivity();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;

        int height = displaymetrics.heightPixels;

        // The fragment must be created with arguments; a null bundle throws NullPointerException
        // here.
        images = this.getArguments().getParcelableArrayList("data");

        RelativeLayout adContainerView = (RelativeLayout) v.findViewById(R.id.rl_ad);

        dataProvider = new Logo_Maker_Data_Provider();
        dataProvider.setData(images);

        layoutManager = new GridLayoutManager(getActivity(),3);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // spanCount repeats the layout manager's 3 columns and is kept equal to it by hand.
        int spanCount = 3;
        int spacing = 40;
        boolean includeEdge = true;
        recyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, spacing, includeEdge));

        adapter = new PosterAdapter(getActivity(),dataProvider.getData());
        this.progressBar.setVisibility(View.GONE);
        recyclerView.setAdapter(adapter);
        adapter.setDownloadCallback(new ImageDownloadCallback(this));
        // Set after setAdapter, so the lookup can query the adapter's view types: type 0 takes one
        // column and type 1 the whole row of 3.
        layoutManager.setSpanSizeLookup(new PosterSpanSizeLookup(this));
        scrollListener = new ArtworkScrollListener(layoutManager);
        scrollListener.loadMoreCallback = new ReloadFragmentListener(this);
        recyclerView.addOnScrollListener(scrollListener);



        return v;
    }

    /**
     * Static accessors that let other classes in this package, such as PosterSpanSizeLookup and
     * ReloadRunnable, reach the adapter and the host.
     */
    public static PosterAdapter getAdapter(PosterGridFragment fragment) {
        return fragment.adapter;
    }
    public static EditorHost getListener(PosterGridFragment fragment) {
        return fragment.listener;
    }

    /**
     * Adds the loading row now and runs ReloadRunnable 3000 ms later on the calling thread's looper.
     * That runnable then trims the list and loads more.
     */
    public void reloadWithDelay() {
        adapter.addLoadingItem();
        // 3 second delay on loading the next page
        new Handler().postDelayed(new ReloadRunnable(this), 3000);
    }

    /**
     * Prefers a "cachefolder" directory at the external storage root while storage is mounted,
     * creating it when missing. If storage is not mounted or mkdirs fails, the app's internal
     * cache directory is returned instead.
     */
    public File getCacheFolder(Context context) {
        File cacheDir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheDir = new File(Environment.getExternalStorageDirectory(), "cachefolder");
            if (!cacheDir.isDirectory()) {
                cacheDir.mkdirs();
            }
        }
        // falls back to the app cache when external storage is not usable
        if (cacheDir == null || !cacheDir.isDirectory()) {
            cacheDir = context.getCacheDir();
        }
        return cacheDir;
    }
}
