/*
 * Drives a two-step POST chain through the app's Volley queue. onCreateView checks the network,
 * shows a progress dialog and calls loadCategories(); the key that comes back leads to
 * loadCategories(key), whose listener fills categories and calls showCategories. Without a
 * network, only the exit dialog is shown and nothing is requested. categories and categoryKey are
 * static, so every instance and the screens opened from a category tap share them.
 */
package app.logo.editor;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Data_List;
import com.dorratra.designer.creator.Logo_Maker_Application;
import com.dorratra.designer.creator.R;

import java.util.ArrayList;

import app.data.PrefsManager;
import app.dorratra.utils.AppConstants;
import app.logo.network.NetworkUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The home's templates tab: asks the content server for a key, then for the template categories,
 * and lists them. A tap on a category asks for the permissions and opens ViewPagerActivity on it.
 */
public class FirstTabFragment extends Fragment {

    /** The template categories from the server; ViewPagerActivity and TemplatesFragment read them. */
    public static ArrayList<Logo_Maker_Data_List> categories = new ArrayList<>();
    /** The key the server issued; the category and template requests send it. */
    public static String categoryKey;

    /**
     * Set only when the network check passes, so it is null after the no-internet path.
     */
    public SweetAlertDialog progressDialog;
    public RecyclerView recyclerView;
    public boolean fromCache;

    /** The category list: one row per category, its name and its first template's thumbnail. */
    public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryHolder> {
        public final FirstTabFragment fragment;
        public final ArrayList<Logo_Maker_Data_List> items;

        class CategoryHolder extends RecyclerView.ViewHolder {
            public ImageView thumbImage;
            public TextView nameText;

            CategoryHolder(View view) {
                super(view);
                thumbImage = view.findViewById(R.id.iv_category_thumb);
                nameText = view.findViewById(R.id.tv_category_name);
            }
        }

        public CategoryListAdapter(FirstTabFragment fragment, ArrayList<Logo_Maker_Data_List> items) {
            this.fragment = fragment;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_maker_item_category, parent, false));
        }

        @Override
        public void onBindViewHolder(CategoryHolder holder, int position) {
            Logo_Maker_Data_List category = items.get(position);
            holder.nameText.setText(category.getName());
            // A null or empty thumbnail list skips the Glide load, which keeps get(0) from
            // failing.
            if (category.getThumbInfoList() != null && !category.getThumbInfoList().isEmpty()) {
                Glide.with(holder.thumbImage).load(category.getThumbInfoList().get(0).getThumbUrl()).into(holder.thumbImage);
            }
            // The click listener holds this adapter and the bound row position.
            holder.itemView.setOnClickListener(new PosterClickListener(this, position));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.logo_maker_fragment_templates, container, false);
        // PermissionOpenListener reads the stored ad time, which needs the preferences set.
        new PrefsManager(getActivity());
        recyclerView = view.findViewById(R.id.rvCategories);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ImageView ivPro = view.findViewById(R.id.iv_pro);
        ivPro.setOnClickListener(new OpenPurchaseClickListener(this));
        if (NetworkUtils.isNetworkAvailable()) {
            showProgressDialog();
            loadCategories();
        } else {
            showNoInternetDialog();
        }
        return view;
    }

    /** Asks the server for the key; CategoryKeyListener then loads the categories with it. */
    public void loadCategories() {
        // Queued on the application's shared Volley queue, which delivers the response on the main
        // thread.
        Logo_Maker_Application.getInstance().addToRequestQueue(new PosterRequestWithDevice(this, Request.Method.POST, AppConstants.BASE_URL + "key", new CategoryKeyListener(this), new PosterErrorListener(this)));
    }

    /** Asks for every category (cat_id 0); CategoryListListener fills the list and shows it. */
    public void loadCategories(String key) {
        Logo_Maker_Application.getInstance().addToRequestQueue(new PosterRequest(this, Request.Method.POST, AppConstants.BASE_URL + "category", new CategoryListListener(this), new PosterErrorListener(this), key, 0, 0));
    }

    public void showCategories() {
        // The adapter wraps the static categories list itself, not a copy, so later changes to
        // that list appear after a notify.
        recyclerView.setAdapter(new CategoryListAdapter(this, categories));
        // Posting defers the scroll to a later pass of the main thread's queue, after the new
        // adapter is in place.
        recyclerView.post(new ScrollToCenterRunnable(this));
    }

    public void showProgressDialog() {
        progressDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(Color.parseColor("#D81B60"));
        progressDialog.setTitleText("Loading Templates");
        // The dialog cannot be cancelled, so it stays until code holding it, for example through
        // getProgressDialog, dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void showNoInternetDialog() {
        // The dialog offers one choice, Exit, handled by ActivityExitListener.
        new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE).setTitleText("No Internet connected?").setContentText("make sure your internet connection is working.").setConfirmText("Exit").setConfirmClickListener(new ActivityExitListener(this)).show();
    }

    public void showPermissionDialog() {
        // Uses the same texts as EditorFragment.showSettingsDialog, with this fragment's own
        // button listeners.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new FirstTabSettingsClickListener(this));
        builder.setNegativeButton("Cancel", new DismissDialogClickListener(this));
        builder.show();
    }

    public void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        // Uses request code 101, matching EditorFragment.openSettings; this class has no result
        // handler for it.
        startActivityForResult(intent, 101);
    }

    /**
     * Static getters for code that holds a FirstTabFragment, exposing its dialog, activity and
     * list.
     */
    public static SweetAlertDialog getProgressDialog(FirstTabFragment fragment) {
        return fragment.progressDialog;
    }

    public static FragmentActivity getParentActivity(FirstTabFragment fragment) {
        return fragment.getActivity();
    }

    public static RecyclerView getRecyclerView(FirstTabFragment fragment) {
        return fragment.recyclerView;
    }

    /**
     * Ignores its argument and returns the shared static categories.
     */
    public static ArrayList<Logo_Maker_Data_List> getItems(FirstTabFragment fragment) {
        return categories;
    }
}
