/*
 * Shows the background categories twice, as swipeable tabs in a ViewPager and as a vertical
 * artwork list, both built from the static list bgImages. onCreateView stores the activity as the
 * static host and sets up the pager, tabs and RecyclerView. It then builds the views at once if
 * bgImages is already loaded, or queues a POST request whose listeners fill it in. populateViews
 * turns each category into a BgPageFragment page and a snap entry. It also adds the scroll
 * listener that asks for more artwork and sets the callback that handles picks. Save callbacks
 * elsewhere use the static host to hand saved images to the editor.
 */
package app.logo.editor;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.billing.ActivityCallbacks;
import app.dorratra.utils.AppConstants;
import app.data.PrefsManager;
import app.editor.ArtworkScrollListener;
import app.editor.EditorHost;
import app.logo.adapter.SnapAdapter;

import com.android.volley.Request;
import com.google.android.material.tabs.TabLayout;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BGIvMain;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Data_Provider;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_SnapInfo;
import com.dorratra.designer.creator.Logo_Maker_Application;
import com.dorratra.designer.creator.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the background image categories as tabs and the artwork list.
 */
public class LogoBackgroundFragment extends Fragment implements ActivityCallbacks {

    /**
     * This is static, so the loaded categories outlive the fragment instance, and a later
     * onCreateView uses them without a new request.
     */
    public static ArrayList<Logo_Maker_BGIvMain> bgImages;
    public ArrayList<Object> snapList = new ArrayList<>();
    public SnapAdapter mArtworkAdapter;
    public RecyclerView mRecyclerView;
    public LinearLayoutManager mLayoutManager;
    public Logo_Maker_Data_Provider mDataProvider;
    /**
     * Each onCreateView sets this to the current activity, so it always points at the activity
     * that built the view most recently.
     */
    public static EditorHost host;
    public ArtworkScrollListener mScrollListener;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TabPagerAdapter adapter;

    /**
     * The loading row is added right away, and DelayedArtworkLoader is posted to run 3000 ms
     * later. new Handler() binds to the calling thread's Looper, so this must be called from a
     * thread that has one, such as the main thread.
     */
    public static void loadMoreArtwork(LogoBackgroundFragment fragment) {
        fragment.mArtworkAdapter.addLoadingItem();
        new Handler().postDelayed(new DelayedArtworkLoader(fragment), 3000L);
    }

    public static Logo_Maker_Data_Provider getDataProvider(LogoBackgroundFragment fragment) {
        return fragment.mDataProvider;
    }

    public static ArtworkScrollListener getScrollListener(LogoBackgroundFragment fragment) {
        return fragment.mScrollListener;
    }

    public static void showBackgrounds(LogoBackgroundFragment fragment) {
        fragment.populateViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.logo_editor_root_fragment, container, false);
        // The host activity must implement EditorHost, or this cast throws ClassCastException.
        host = (EditorHost) getActivity();
        RelativeLayout adView = (RelativeLayout) view.findViewById(R.id.rl_ad);
        ProgressBar loadingView = (ProgressBar) view.findViewById(R.id.loading_view);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // Points the static PrefsManager.prefs at the default shared preferences every time the
        // view is built.
        PrefsManager.prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        viewPager = (ViewPager) view.findViewById(R.id.pager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // After this call the tab titles come from the pager adapter's getPageTitle, and that
        // adapter is set later in populateViews.
        tabLayout.setupWithViewPager(viewPager);

        // Typeface.createFromAsset throws a RuntimeException if this font asset cannot be found.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "font/Raleway Bold.ttf");
        // The first child of TabLayout holds one view per tab. Every TextView inside each of those
        // views gets the font, but only tabs that exist when this loop runs are changed.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(tf);
                }
            }
        }
        mRecyclerView = (RecyclerView) view.findViewById(R.id.overlay_artwork);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full layout pass on updates.
        mRecyclerView.setHasFixedSize(true);

        // Categories from an earlier load are reused; the network is only called while the static
        // list is still null.
        if (bgImages != null)
            populateViews();
        else
            loadBackgroundImages();

        return view;
    }

    /**
     * The billing callbacks are left empty, so this fragment ignores every billing event.
     */
    @Override
    public void onPurchasesUpdated(List<d.a.a.a.D> data) {

    }

    @Override
    public void onBillingSetupFinished() {

    }

    @Override
    public void onBillingServiceDisconnected() {

    }

    /**
     * The pager is backed by two parallel lists. fragments and titles must be filled in the same
     * order and to the same length, because one position indexes both.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public List<Fragment> fragments = new ArrayList<Fragment>();
        public List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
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

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }

    /**
     * Uses a "cachefolder" directory at the root of external storage when it is mounted, creating
     * the directory if it does not exist. If storage is not mounted or the directory cannot be
     * made, it falls back to the app's internal cache directory from context.
     */
    public File getCacheDirectory(Context context) {
        File appCacheDir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            appCacheDir = new File(Environment.getExternalStorageDirectory(), "cachefolder");
            if (!appCacheDir.isDirectory()) {
                appCacheDir.mkdirs();
            }
        }
        // This covers two cases: appCacheDir is still null because storage is not mounted, or
        // mkdirs failed to create the directory.
        if (appCacheDir == null || !appCacheDir.isDirectory()) {
            appCacheDir = context.getCacheDir();
        }
        return appCacheDir;
    }

    public void loadBackgroundImages() {
        String url = AppConstants.BASE_URL + "backgroundlatest";
        // BackgroundListResponseListener receives the successful response and
        // BackgroundListErrorListener receives failures; both get this fragment.
        BackgroundListRequest backgroundListRequest = new BackgroundListRequest(
                this,
                Request.Method.POST,
                url,
                new BackgroundListResponseListener(this),
                new BackgroundListErrorListener(this));
        // The request carries the tag "Fragment_BGImg", so the queue can find requests by that
        // tag.
        Logo_Maker_Application.getInstance().addToRequestQueueWithRetry(backgroundListRequest, "Fragment_BGImg");
    }

    /**
     * Needs bgImages to be non-null. It builds one page and one snap entry per category, in
     * bgImages order. snapList is cleared first, so each call lists every category once.
     */
    public final void populateViews() {
        // A new adapter is made on each call, so pages from an earlier call are replaced, not
        // added to. The pages are managed by the activity's support fragment manager.
        adapter = new TabPagerAdapter(getActivity().getSupportFragmentManager());
        snapList.clear();
        for (int i = 0; i < bgImages.size(); i++) {
            BgPageFragment fragment_bgPage = new BgPageFragment();
            // The page index ties each BgPageFragment to its category's position in bgImages.
            fragment_bgPage.setPageIndex(i);
            String title = bgImages.get(i).getTitle();
            adapter.fragments.add(fragment_bgPage);
            adapter.titles.add(title);
            // Each snap entry holds the category's title and its image list.
            Logo_Maker_SnapInfo snapInfo = new Logo_Maker_SnapInfo(1, bgImages.get(i).getTitle(), bgImages.get(i).getImages());
            snapList.add(snapInfo);
        }
        viewPager.setAdapter(adapter);
        mDataProvider = new Logo_Maker_Data_Provider();
        // The artwork adapter reads its rows from mDataProvider.getData(), so snapList must be
        // filled before this line.
        mDataProvider.setData(snapList);
        if (snapList != null) {
            mArtworkAdapter = new SnapAdapter(getActivity(), mDataProvider.getData(), mRecyclerView, 0);
            mRecyclerView.setAdapter(mArtworkAdapter);
            mScrollListener = new ArtworkScrollListener(mLayoutManager);
            mScrollListener.loadMoreCallback = new ArtworkLoadMoreCallback(this);
            // addOnScrollListener adds to the listeners already there, so every call registers one
            // more ArtworkScrollListener on the same RecyclerView.
            mRecyclerView.addOnScrollListener(mScrollListener);
        }

        mRecyclerView.setAdapter(mArtworkAdapter);
        // The callback is set after the adapter is created, so picks in the list reach
        // BgImageDownloadListener. That listener either shows the list through host or downloads
        // the chosen image.
        mArtworkAdapter.callback = new BgImageDownloadListener(LogoBackgroundFragment.this);
    }

}
