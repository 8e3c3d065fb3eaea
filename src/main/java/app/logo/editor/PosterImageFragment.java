/*
 * Shows the same three-column poster grid as PosterGridFragment, but the host must be a
 * PosterHostActivity and picks go to BackgroundPickCallback. Images from the "data" argument go
 * through Logo_Maker_Data_Provider.setImages into a PosterAdapter, and the scroll listener's
 * listener is a RefreshStickersListener. The static getters expose the host, adapter, provider and
 * scroll listener to other classes.
 */
package app.logo.editor;

import android.os.Bundle;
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
import app.core.PosterHostActivity;
import app.ui.GridSpacingDecoration;

import java.util.ArrayList;

public class PosterImageFragment extends Fragment {

    public ArrayList<Logo_Maker_BGImage> images;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public PosterAdapter adapter;
    public Logo_Maker_Data_Provider dataProvider;
    public ArtworkScrollListener scrollListener;
    public ProgressBar progressBar;

    /**
     * Set by the cast in onCreateView; null until that has run.
     */
    public PosterHostActivity host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v =  inflater.inflate(R.layout.logo_editor_root_fragment, container, false);
        recyclerView = (RecyclerView) v.findViewById(R.id.overlay_artwork);
        // Whatever getActivity() returns must be a PosterHostActivity, or this cast throws
        // ClassCastException.
        host=(PosterHostActivity) getActivity();

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;

         int height = displaymetrics.heightPixels;

        // The fragment must be created with arguments; a null bundle throws NullPointerException
        // here.
        images = this.getArguments().getParcelableArrayList("data");
        progressBar= v.findViewById(R.id.loading_view);

        // layout in which you want to show ad
        RelativeLayout adContainerView = v.findViewById(R.id.rl_ad);

        dataProvider = new Logo_Maker_Data_Provider();
        dataProvider.setImages(images);

        layoutManager = new GridLayoutManager(getActivity(),3);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        int spanCount = 3;
        int spacing = 40;
        boolean includeEdge = true;
        recyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, spacing, includeEdge));

        adapter = new PosterAdapter(getActivity(),dataProvider.getImages());
        progressBar.setVisibility(View.GONE);
        recyclerView.setAdapter(adapter);
        adapter.setDownloadCallback(new BackgroundPickCallback(this));
        // Installed after setAdapter, so the adapter this fragment holds is already set when the
        // lookup is built with it.
        layoutManager.a(new PosterImageSpanSizeLookup(this));
        scrollListener = new ArtworkScrollListener(layoutManager);
        scrollListener.listener = new RefreshStickersListener(this);
        recyclerView.addOnScrollListener(scrollListener);

        return v;
    }

    /**
     * Static accessors that return the fragment's fields; each returns null before onCreateView
     * has run.
     */
    public static PosterHostActivity getHostActivity(PosterImageFragment fragment) {
        return fragment.host;
    }

    public static PosterAdapter getAdapter(PosterImageFragment fragment) { return fragment.adapter; }

    public static Logo_Maker_Data_Provider getDataProvider(PosterImageFragment fragment) { return fragment.dataProvider; }

    public static ArtworkScrollListener getScrollListener(PosterImageFragment fragment) { return fragment.scrollListener; }

    /**
     * Clears the adapter at once, then runs ImageReloadRunnable 3000 ms later on the calling
     * thread's looper. A Handler built with no arguments throws on a thread without a looper; the
     * main thread has one.
     */
    public void reloadWithDelay() {
        adapter.clear();
        // 3 second delay on loading the next page
        new Handler().postDelayed(new ImageReloadRunnable(this), 3000);
    }
}
