/*
 * Builds the sticker panel: a tabbed ViewPager with one ArtworkListFragment per sticker category,
 * plus a vertical RecyclerView of category rows backed by a SnapAdapter. Categories come from the
 * static bgImages list when it is already filled. Otherwise they come from a POST to the sticker
 * endpoint, whose success listener is BackgroundThumbLoader and whose error listener may switch to
 * backup endpoints and fetch once more. Paging runs as a loop: the scroll listener calls
 * StickerLoadMoreCallback, reloadAfterDelay adds a loading row, and RemoveLoadingRunnable2 removes
 * it three seconds later and loads more. Static accessors let these helper classes reach the
 * instance fields.
 */
package app.logo.editor;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.google.android.material.tabs.TabLayout;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BGIvMain;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Data_Provider;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_SnapInfo;
import com.dorratra.designer.creator.Logo_Maker_Application;
import com.dorratra.designer.creator.R;

import app.logo.adapter.SnapAdapter;
import app.dorratra.utils.AppConstants;
import app.editor.ArtworkScrollListener;
import app.editor.EditorHost;

import java.util.ArrayList;
import java.util.List;

public class StickerFragment extends Fragment {

    /**
     * Static, set from the hosting activity in onCreateView and read by StickerDownloadCallback;
     * the activity must implement EditorHost or that cast throws ClassCastException.
     */
    public static EditorHost host;
    public SnapAdapter adapter;
    public Logo_Maker_Data_Provider dataProvider;
    public ArtworkScrollListener scrollListener;
    /**
     * Static category cache shared by all instances; when non-null, onCreateView builds the pages
     * without a network call.
     */
    public static ArrayList<Logo_Maker_BGIvMain> bgImages;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public StickerPagerAdapter pagerAdapter;
    public LinearLayoutManager layoutManager;


    public RecyclerView recyclerView;

    /**
     * Category rows for the SnapAdapter, rebuilt on each buildPages call.
     */
    public ArrayList<Object> items = new ArrayList<>();


    /**
     * Shows a loading row now and posts RemoveLoadingRunnable2 to drop it after 3000 ms; new
     * Handler() binds to the calling thread's Looper, so this must run on a thread that has one.
     */
    public static void reloadAfterDelay(StickerFragment owner) {
        owner.adapter.addLoadingItem();
        new Handler().postDelayed(new RemoveLoadingRunnable2(owner), 3000L);
    }


    /**
     * Adds one ArtworkListFragment, title and snap item per bgImages entry. The items list is
     * cleared first, so two calls with 3 entries leave 3 items.
     */
    public final void buildPages() {
        //Set the pager with an adapter
        pagerAdapter = new StickerPagerAdapter(getActivity().getSupportFragmentManager());
        // The new pager adapter starts with empty fragment and title lists, so clearing items here
        // keeps all three the same length, with one entry per category index.
        items.clear();

        for(int i = 0; i < bgImages.size(); i++){
            ArtworkListFragment page = new ArtworkListFragment();

            page.setPosition(i);
            String title = bgImages.get(i).getTitle();
            pagerAdapter.fragments.add(page);
            pagerAdapter.titles.add(title);
            items.add(new Logo_Maker_SnapInfo(1, bgImages.get(i).getTitle(), bgImages.get(i).getImages()));
        }

        // Set after the loop so the pager sees every page; the TabLayout linked in onCreateView
        // takes its titles from getPageTitle.
        viewPager.setAdapter(pagerAdapter);


        dataProvider = new Logo_Maker_Data_Provider();
        dataProvider.setData(items);

        if (items != null) {
            // Uses the recyclerView and layoutManager created in onCreateView, so buildPages must
            // run after that.
            adapter = new SnapAdapter(getActivity(), dataProvider.getData(), recyclerView, 0);
            recyclerView.setAdapter(adapter);
            adapter.callback = new StickerDownloadCallback(StickerFragment.this);
            scrollListener = new ArtworkScrollListener(layoutManager);
            // Load-more requests from scrolling reach reloadAfterDelay through
            // StickerLoadMoreCallback.
            scrollListener.loadMoreCallback = new StickerLoadMoreCallback(StickerFragment.this);
            recyclerView.addOnScrollListener(scrollListener);
        }
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View templateView = inflater.inflate(R.layout.logo_editor_rootart_fragment, container, false);

        recyclerView = templateView.findViewById(R.id.overlay_artwork);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        final ProgressBar progressBar = templateView.findViewById(R.id.loading_view);
        host = (EditorHost) getActivity();

        final RelativeLayout fbAdParent = templateView.findViewById(R.id.rl_ad);

        viewPager = templateView.findViewById(R.id.viewpager);

        tabLayout = templateView.findViewById(R.id.tabs);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);

        String fontPath = "font/Raleway Bold.ttf";
        Typeface tfBold = Typeface.createFromAsset(getActivity().getAssets(), fontPath);

        //font type
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        // Walks the tab strip, which is the TabLayout's first child, and sets the bold font on
        // each TextView inside each tab view present at this point.
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(tfBold);
                }
            }
        }

        if (bgImages != null) {
            buildPages();
        } else {
            fetchStickers();
        }




        return templateView;
    }

    public static void initPages(StickerFragment fragment) {
        fragment.buildPages();
    }

    /**
     * Called by StickerErrorListener after it switches to the backup endpoints.
     */
    public static void refetchStickers(StickerFragment fragment) {
        fragment.fetchStickers();
    }

    /**
     * Static accessors that RemoveLoadingRunnable2 uses to reach this instance's adapter, data
     * provider and scroll listener.
     */
    public static SnapAdapter getAdapter(StickerFragment fragment) {
        return fragment.adapter;
    }

    public static Logo_Maker_Data_Provider getDataProvider(StickerFragment fragment) {
        return fragment.dataProvider;
    }

    public static ArtworkScrollListener getScrollListener(StickerFragment fragment) {
        return fragment.scrollListener;
    }


    public final void fetchStickers() {

        // apiUrl is read on each call, so after StickerErrorListener swaps in the backup URL the
        // refetch goes there.
        String url = AppConstants.apiUrl + "sticker";
        Logo_Maker_Application application = Logo_Maker_Application.getInstance();
        StickerListRequest request = new StickerListRequest(StickerFragment.this, Request.Method.POST, url, new BackgroundThumbLoader(StickerFragment.this), new StickerErrorListener(StickerFragment.this));
        // The tag lets StickerErrorListener cancel pending sticker requests with cancelAll before
        // it fetches again.
        application.addToRequestQueueWithRetry(request, "Fragment_Get_Stickers");
    }

    /**
     * Holds parallel fragment and title lists filled by buildPages; a position at or past
     * titles.size() in getPageTitle would throw, so both lists must grow together.
     */
    public class StickerPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments = new ArrayList<>();
        public List<String> titles = new ArrayList<>();

        public StickerPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
