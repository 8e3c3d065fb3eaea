/*
 * Shows the background images passed in its arguments as a three-column grid that can grow as the
 * user scrolls. The images go into a data provider whose list backs the adapter, and taps go
 * through ImageSelectCallback to the host activity. When the scroll listener asks for more,
 * startLoadMore adds a placeholder row. Three seconds later RemoveLoadingRunnable removes it, asks
 * the provider to load more and clears the listener's loading flag. The static getters give these
 * helper classes access to the fragment's fields.
 */
package app.logo.editor;

import android.os.Bundle;
import android.os.Handler;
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

import app.editor.ArtworkScrollListener;
import app.editor.EditorHost;
import app.ui.GridSpacingDecoration;
import app.logo.adapters.ImageAdapter;

import java.util.ArrayList;

public class LogoEditorFragment extends Fragment {
    public ImageAdapter adapter;
    public ArrayList<Logo_Maker_BGImage> bgImages;
    public String colorName;
    public Logo_Maker_Data_Provider dataProvider;
    public GridLayoutManager gridLayout;
    public EditorHost host;
    public RecyclerView recyclerView;
    public ArtworkScrollListener scrollListener;
    public ProgressBar progressBar;

    /**
     * Called through LoadMoreListener; the placeholder stays in the grid for the whole delay.
     */
    public static void startLoadMore(LogoEditorFragment logoEditorFragment) {
        logoEditorFragment.adapter.addLoadingItem();
        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the UI thread that delivers scroll events.
        new Handler().postDelayed(new RemoveLoadingRunnable(logoEditorFragment), 3000L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.logo_editor_root_fragment, container, false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.overlay_artwork);
        // Throws ClassCastException unless the hosting activity implements EditorHost.
        this.host = (EditorHost) getActivity();

        RelativeLayout adLayout = (RelativeLayout) view.findViewById(R.id.rl_ad);

        progressBar = (ProgressBar) view.findViewById(R.id.loading_view);
        // The arguments must be present and carry the image list under "data" and the colour name
        // under "color"; both feed the adapters built below.
        this.bgImages = this.getArguments().getParcelableArrayList("data");
        this.colorName = this.getArguments().getString("color");

        this.progressBar.setVisibility(View.GONE);
        this.adapter = new ImageAdapter(this.getActivity(), this.bgImages, this.getResources().getDimensionPixelSize(R.dimen.logo_image_size), this.getResources().getDimensionPixelSize(R.dimen.image_padding), this.colorName);
        this.dataProvider = new Logo_Maker_Data_Provider();
        this.dataProvider.setData(this.bgImages);

            // This adapter, built on the provider's list, replaces the one built above; it is the
            // one attached to the grid and returned by getAdapter, which the span lookup and the
            // delayed removal use.
            this.adapter = new ImageAdapter(this.getActivity(), this.dataProvider.getData(), this.getResources().getDimensionPixelSize(R.dimen.logo_image_size), this.getResources().getDimensionPixelSize(R.dimen.image_padding), this.colorName);

        // The three columns here, in the spacing decoration and in GridSpanLookup's full-row span
        // of 3 must stay equal, or a placeholder no longer fills exactly one row.
        this.gridLayout = new GridLayoutManager(getContext(), 3);
        this.recyclerView.setLayoutManager(this.gridLayout);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.addItemDecoration(new GridSpacingDecoration(3, 40, true));
        this.progressBar.setVisibility(View.GONE);
        this.recyclerView.setAdapter(this.adapter);
        // Set after the adapter is attached; it takes effect for taps made from then on.
        this.adapter.callback = new ImageSelectCallback(this);
        // The lookup reads the adapter's items by position, so it depends on the adapter assigned
        // just above.
        this.gridLayout.setSpanSizeLookup(new GridSpanLookup(this));
        this.scrollListener = new ArtworkScrollListener(this.gridLayout);
        this.scrollListener.loadMoreCallback =  new LoadMoreListener(this);
        this.recyclerView.addOnScrollListener(this.scrollListener);
        return view;
    }

    /**
     * These static accessors let the helper classes in this package reach the fragment's fields.
     */
    public static EditorHost getHost(LogoEditorFragment fragment) {
        return fragment.host;
    }

    public static ImageAdapter getAdapter(LogoEditorFragment fragment) {
        return fragment.adapter;
    }

    public static Logo_Maker_Data_Provider getDataProvider(LogoEditorFragment fragment) {
        return fragment.dataProvider;
    }

    public static ArtworkScrollListener getScrollListener(LogoEditorFragment fragment) {
        return fragment.scrollListener;
    }
}
