/*
 * Shows the templates of one category as a vertical list, taking the category from
 * FirstTabFragment.categories at the index given by setPosition, so setPosition has to be called
 * before the view is created. The inner adapter renders Logo_Maker_FullThumbInfo entries as
 * thumbnail cards scaled by their ratio and String entries as native ad rows, and a thumbnail
 * click is handled by ThumbnailClickHandler. Poster data is requested with a Volley POST whose
 * result goes to TemplateLoader, and storage permissions are checked through Dexter. The
 * BillingManager created with the view is released in onDestroy.
 */
package app.logo.editor;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.karumi.dexter.Dexter;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Co;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_FullThumbInfo;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_StickerInfo;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Text_Info;
import com.dorratra.designer.creator.Logo_Maker_Application;
import com.dorratra.designer.creator.R;
import com.thekhaeng.pushdownanim.PushDownAnim;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.util.AppUtils;
import d.j.b.a.g.a.Qka;
import d.j.b.a.g.a.Wb;
import d.j.b.a.g.a.ala;
import d.j.b.a.g.a.df;
import d.j.b.a.g.a.fc;
import d.j.b.a.g.a.ima;
import d.j.b.a.g.a.kka;

import app.billing.ActivityCallbacks;
import app.billing.BillingManager;
import app.data.PrefsManager;
import app.logo.image.ImageLoader;
import app.dorratra.utils.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Registers itself as the BillingManager's callback; only the purchase update is acted on, and the
 * setup and disconnect callbacks are empty.
 */
public class TemplatesFragment extends Fragment implements ActivityCallbacks {

    /**
     * Mixed list backing the adapter: a String entry marks a native ad row and any other entry is
     * cast to Logo_Maker_FullThumbInfo.
     */
    public List<Object> items = new ArrayList<>();
    public View rootView;
    public boolean adsLoaded;

    public ArrayList<Logo_Maker_Text_Info> textInfos;
    public ArrayList<Logo_Maker_Co> coTemplates;
    public ArrayList<Logo_Maker_StickerInfo> stickers;
    public ArrayList<Logo_Maker_FullThumbInfo> thumbs;
    /**
     * Thumbnail width in pixels, three quarters of the display width, computed in onCreateView;
     * card heights are derived from it.
     */
    public int itemWidth;
    /**
     * Index into FirstTabFragment.categories selecting which category this page shows.
     */
    public int position;
    public TemplateAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * Most recent native ad loader, replaced every time an ad row is bound.
     */
    public d.j.b.a.a.d_2 adLoader;
    public String tempType;
    public PrefsManager prefs;
    /**
     * Holds the dialog made by showDownloadProgress; each call replaces it with a new one.
     */
    public SweetAlertDialog progressDialog;
    public BillingManager presenter;
    public int catId;
    public ArrayList<String> imagePaths;
    public String ratio;
    public String selectedTemplateId;

    /**
     * Adapter over the fragment's items list, choosing per position between a thumbnail card and a
     * native ad row by getItemViewType.
     */
    class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<Object> items;
        public final TemplatesFragment outer = TemplatesFragment.this;

        class NativeAdViewHolder extends RecyclerView.ViewHolder {
            public UnifiedNativeAdView adView;

            public NativeAdViewHolder(View view) {
                super(view);
                this.adView = (UnifiedNativeAdView) view.findViewById(R.id.ad_view);
                this.adView.setHeadlineView(this.adView.findViewById(R.id.ad_headline));
                this.adView.setIconView(this.adView.findViewById(R.id.ad_icon));
                this.adView.setAdvertiserView(this.adView.findViewById(R.id.ad_advertiser));
            }
        }

        class ThumbnailViewHolder extends RecyclerView.ViewHolder {
            public CardView cardView;
            public ImageView thumbImage;
            public ImageView proBadge;
            public ProgressBar progressBar;

            public ThumbnailViewHolder(View view) {
                super(view);
                this.cardView = (CardView) view.findViewById(R.id.cardViewHome);
                this.thumbImage = (ImageView) view.findViewById(R.id.iv_image);
                this.proBadge = (ImageView) view.findViewById(R.id.iv_pro);
                this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
            }
        }

        public TemplateAdapter(List<Object> list) {
            this.items = list;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the RecyclerView shows nothing instead of failing.
            return this.items == null ? 0 : this.items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View inflate;
            // Only view type 1, a String entry, gets the native ad layout; every other type gets a
            // thumbnail card.
            if (viewType != 1) {
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.logo_maker_new_card_list_templates, viewGroup, false);
                return new ThumbnailViewHolder(inflate);
            }
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_native_ads, viewGroup, false);
            return new NativeAdViewHolder(inflate);
        }

        /**
         * Fills the ad view from the loaded ad. The icon view is hidden with GONE when there is no
         * icon, the ad image is loaded through Glide, and the advertiser view is made INVISIBLE,
         * keeping its space, when nativeAd.a() returns null.
         */
        public final void populateNativeAdView(d.j.b.a.a.c.j_2 nativeAd, UnifiedNativeAdView adView) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.b());
            d.j.b.a.g.a.Xa icon = ((Wb) nativeAd).c;
            int advertiserVisibility = View.VISIBLE;
            if (icon == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            ImageView imageView = (ImageView) adView.findViewById(R.id.ad_images);
            adView.setImageView(imageView);
            RequestManager requestManager = Glide.with(TemplatesFragment.this.getActivity());
            Drawable drawable = ((ima) nativeAd.c()).a();
            // Load the ad image drawable without disk caching
            RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();
            requestBuilder = requestBuilder.load(drawable);
            requestBuilder = requestBuilder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
            requestBuilder.into(imageView);
            View advertiserView;
            if (nativeAd.a() == null) {
                advertiserView = adView.getAdvertiserView();
                advertiserVisibility = View.INVISIBLE;
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
                advertiserView = adView.getAdvertiserView();
            }
            advertiserView.setVisibility(advertiserVisibility);
            // The ad is attached to the view only after all asset views are filled.
            adView.setNativeAd(nativeAd);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            float heightRatio = 1.0f;
            // Entries that are not Strings are treated as thumbnails; the cast to
            // Logo_Maker_FullThumbInfo fails for any other type.
            if (!(this.items.get(position) instanceof String)) {
                Logo_Maker_FullThumbInfo thumbInfo = (Logo_Maker_FullThumbInfo) this.items.get(position);
                ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
                String ratioText = thumbInfo.getRatio();
                int proStatus = thumbInfo.getProStatus();
                // Both branches set visibility because holders are recycled; only proStatus 1
                // shows the badge, and any other value hides it.
                if (proStatus == 1) {
                    thumbnailViewHolder.proBadge.setVisibility(View.VISIBLE);
                } else {
                    thumbnailViewHolder.proBadge.setVisibility(View.GONE);
                }
                // Ratio is stored as "width:height"
                if (ratioText != null) {
                    String[] split = ratioText.split(":");
                    // Height over width: "4:5" gives 5 / 4 = 1.25, and a null ratio keeps 1.0,
                    // which makes the image square. A ratio without a colon throws
                    // ArrayIndexOutOfBoundsException here.
                    heightRatio = Float.parseFloat(split[1]) / Float.parseFloat(split[0]);
                }
                // With itemWidth 810 and ratio 1.25, the image is 810 by 1012 pixels, the product
                // truncated to an int.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(TemplatesFragment.this.itemWidth, (int) (((float) TemplatesFragment.this.itemWidth) * heightRatio));
                thumbnailViewHolder.thumbImage.requestLayout();
                thumbnailViewHolder.thumbImage.setLayoutParams(layoutParams);
                ImageLoader imageLoader = new ImageLoader(thumbnailViewHolder.thumbImage, thumbnailViewHolder.progressBar);
                // Loads the thumbnail at high priority; ImageLoader is given the holder's progress
                // bar along with the image view.
                imageLoader.load(thumbInfo.getThumbUrl(), new RequestOptions().priority(Priority.HIGH));
                PushDownAnim.setPushDownAnimTo(thumbnailViewHolder.cardView);
                // A new click handler is attached on each bind, carrying the current thumb info
                // and its pro status, so a recycled card acts for its new item.
                thumbnailViewHolder.cardView.setOnClickListener(new ThumbnailClickHandler(this, thumbInfo, proStatus));
            } else {
                // Each bind of an ad row builds and starts a fresh ad load; nothing keeps the
                // loaded ad between binds.
                FragmentActivity activity = TemplatesFragment.this.getActivity();
                String adUnitId = TemplatesFragment.this.getString(R.string.native_ad_unit);
                // Throws NullPointerException with this message when the fragment has no activity.
                Objects.requireNonNull(activity, "context cannot be null");
                ala adLoaderBuilder = Qka.a.c.a(activity, adUnitId, new df());
                NativeAdLoadedListener adLoadedListener = new NativeAdLoadedListener(this, holder);
                // Each builder step catches RemoteException separately, logs it through AppUtils
                // and carries on without that step.
                try {
                    adLoaderBuilder.a(new fc(adLoadedListener));
                } catch (RemoteException e) {
                    AppUtils.logAdWarning("Failed to add google native ad listener", e);
                }
                NativeAdListener adListener = new NativeAdListener(this);
                try {
                    adLoaderBuilder.a(new kka(adListener));
                } catch (RemoteException e) {
                    AppUtils.logAdWarning("Failed to set AdListener.", e);
                }
                d.j.b.a.a.c.c_2.a_2 optionsBuilder = new d.j.b.a.a.c.c_2.a_2();
                optionsBuilder.c = 2;
                d.j.b.a.a.c.c_2 options = optionsBuilder.a();
                try {
                    adLoaderBuilder.a(new d.j.b.a.g.a.Na(options));
                } catch (RemoteException e) {
                    AppUtils.logAdWarning("Failed to specify native ad options", e);
                }
                d.j.b.a.a.d_2 loader;
                // A RemoteException while building is logged as an error rather than a warning and
                // leaves loader null.
                try {
                    loader = new d.j.b.a.a.d_2(activity, adLoaderBuilder.ga());
                } catch (RemoteException e) {
                    AppUtils.logAdError("Failed to build AdLoader.", e);
                    loader = null;
                }
                // The loader is stored in the fragment field through the static accessors,
                // replacing any loader from an earlier bind, before its load is started.
                TemplatesFragment.setAdLoader(TemplatesFragment.this, loader);
                TemplatesFragment.getAdLoader(TemplatesFragment.this).a(new d.j.b.a.a.e_2.a_2().a());
            }
        }

        @Override
        public int getItemViewType(int position) {
            // String entries are ad rows (1) and all others are thumbnails (0); onCreateViewHolder
            // and SpanSize-style callers rely on these two values.
            return this.items.get(position) instanceof String ? 1 : 0;
        }
    }

    @Override
    public void onBillingSetupFinished() {
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    /**
     * Starts with an empty thumbnail list and selectedTemplateId "0"; onCreateView later replaces
     * thumbs with the category's list when one exists.
     */
    public TemplatesFragment() {
        this.thumbs = new ArrayList<>();
        this.selectedTemplateId = "0";
    }

    public static d.j.b.a.a.d_2 getAdLoader(TemplatesFragment fragment) {
        return fragment.adLoader;
    }

    /**
     * Returns the loader it stores, so the call can be used as an expression.
     */
    public static d.j.b.a.a.d_2 setAdLoader(TemplatesFragment fragment, d.j.b.a.a.d_2 loader) {
        fragment.adLoader = loader;
        return loader;
    }

    /**
     * Creates any missing folders under DCIM: sticker, sticker/bg, sticker/font, cat0 to cat28 and
     * art0 to art10. It then saves the base sticker folder path in preferences under STICKER_PATH.
     */
    public void createStickerFolders() {
        this.prefs = new PrefsManager(getActivity());
        File stickerFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/.Poster Design Stickers/sticker");
        if (!stickerFolder.exists()) {
            // mkdirs also creates any missing parent folders, so this first call builds the whole
            // base path.
            stickerFolder.mkdirs();
        }
        File bgFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/.Poster Design Stickers/sticker/bg");
        if (!bgFolder.exists()) {
            bgFolder.mkdirs();
        }
        File fontFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/.Poster Design Stickers/sticker/font");
        if (!fontFolder.exists()) {
            fontFolder.mkdirs();
        }
        // The bounds give 29 category folders, cat0 through cat28.
        for (int i = 0; i < 29; i++) {
            File catFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/.Poster Design Stickers/sticker/cat" + i);
            if (!catFolder.exists()) {
                catFolder.mkdirs();
            }
        }
        // The bounds give 11 art folders, art0 through art10.
        for (int i = 0; i < 11; i++) {
            File artFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/.Poster Design Stickers/sticker/art" + i);
            if (!artFolder.exists()) {
                artFolder.mkdirs();
            }
        }
        // Only the base sticker folder path is stored, not the subfolders.
        this.prefs.putString2(AppConstants.STICKER_PATH, stickerFolder.getPath());
    }

    @Override
    public void onDestroy() {
        // The billing manager is released before super.onDestroy; in this class it is only created
        // in onCreateView, so it is null if no view was made.
        if (this.presenter != null) {
            this.presenter.release();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Recreating the view resets items and thumbs, so the list is rebuilt from the category
        // data each time rather than added to.
        this.rootView = layoutInflater.inflate(R.layout.layout_fragment_templates_viewpager, viewGroup, false);
        this.prefs = new PrefsManager(getActivity());
        this.items = new ArrayList<>();
        this.thumbs = new ArrayList<>();
        this.presenter = new BillingManager(getActivity(), this);
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        // Thumbnails take three quarters of the screen width
        this.itemWidth = point.x / 2;
        // Integer arithmetic: a 1080-pixel-wide display gives 540 + 270 = 810.
        this.itemWidth += this.itemWidth / 2;
        try {
            LinearLayoutManager linearLayoutManager;
            // If the category has no thumbnail list, thumbs stays the empty list and the page
            // shows no cards.
            if (FirstTabFragment.categories.get(this.position).getThumbInfoList() != null) {
                this.thumbs = FirstTabFragment.categories.get(this.position).getThumbInfoList();
            }
            this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.rvViewPagerTemplate);
            linearLayoutManager = new LinearLayoutManager(getActivity());
            this.recyclerView.setLayoutManager(linearLayoutManager);
            // Only thumbnails are added here, so the list built in this method holds no String ad
            // entries.
            this.items.addAll(this.thumbs);
            this.adapter = new TemplateAdapter(this.items);
            this.recyclerView.setAdapter(this.adapter);
        } catch (Exception unused) {
            Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
        }
        return this.rootView;
    }

    public void setTempType(String tempType) {
        this.tempType = tempType;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    @Override
    public void onPurchasesUpdated(List<d.a.a.a.D> list) {
        // adsLoaded takes the value AppUtils.a returns for the updated purchase list.
        this.adsLoaded = AppUtils.a(list);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void showNoInternetDialog() {
        // Pressing confirm runs ReadyCallback with this fragment.
        new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE).setTitleText("No Internet connected?").setContentText("make sure your internet connection is working.").setConfirmClickListener(new ReadyCallback(this)).show();
    }

    public void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        // Opens this package's app details screen in system settings; 101 is the request code
        // returned with the result to this fragment.
        startActivityForResult(intent, 101);
    }

    public void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        // dialogListener is reused, so the settings listener must be handed to the builder before
        // the variable is reassigned.
        DialogInterface.OnClickListener dialogListener = new TemplatesSettingsClickListener(this);
        builder.setPositiveButton("GOTO SETTINGS", dialogListener);
        dialogListener = new CancelDialogListener(this);
        builder.setNegativeButton("Cancel", dialogListener);
        builder.show();
    }

    public void fetchPosterUrl(int catId, int postId) {
        // Sends the key that FirstTabFragment got from the server.
        fetchPosterUrl(FirstTabFragment.categoryKey, catId, postId);
    }

    public void fetchPosterUrl(String key, int catId, int postId) {
        // POSTs to BASE_URL + "poster", with key, catId and postId handed to PostRequest; a
        // response goes to TemplateLoader and a failure to TemplateErrorListener.
        PostRequest request = new PostRequest(this, Request.Method.POST, AppConstants.BASE_URL + "poster", new TemplateLoader(this), new TemplateErrorListener(this), key, catId, postId);
        // The request is only queued on the application-wide Volley queue, so this method returns
        // before any data arrives.
        Logo_Maker_Application.getInstance().addToRequestQueue(request);
    }

    /**
     * Asks for read and write external storage permission. What follows the check is up to
     * PermissionsResultListener, which gets both ids, and errors raised by Dexter go to
     * PermissionErrorListener.
     */
    public static void fetchDefaultPoster(TemplatesFragment fragment, int postId, int catId) {
        FragmentActivity activity = fragment.getActivity();
        // PermissionsResultListener takes the category id first.
        // onSameThread delivers Dexter's callbacks on the calling thread.
        Dexter.withActivity(activity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new PermissionsResultListener(fragment, catId, postId)).withErrorListener(new PermissionErrorListener(fragment)).onSameThread().check();
    }

    /**
     * Deletes depth-first, so a directory's children are deleted before the directory itself.
     */
    public void deleteRecursively(File file) {
        try {
            if (file.isDirectory()) {
                // listFiles returns null for a directory that cannot be listed; the resulting
                // NullPointerException is swallowed, and that directory itself is then not
                // deleted.
                for (File child : file.listFiles()) {
                    deleteRecursively(child);
                }
            }
            file.delete();
        } catch (NullPointerException unused) {
        }
    }

    public void showDownloadProgress() {
        this.progressDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        this.progressDialog.getProgressHelper().setBarColor(Color.parseColor("#D81B60"));
        this.progressDialog.setTitleText("Downloading Templates");
        // Non-cancelable, so the dialog stays on screen until code calls dismiss on
        // progressDialog.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }
}
