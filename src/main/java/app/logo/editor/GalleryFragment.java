/*
 * Shows the editor's saved images as a two-column grid of square thumbnails and opens a chosen
 * image in the preview activity. onCreateView sizes the cells and asks Dexter for the storage
 * permissions; the outcome goes to GalleryPermissionsListener and GalleryPermissionErrorListener.
 * ImagesLoadTask fills the shared files array off the main thread. Back on the main thread it
 * installs a GalleryAdapter, which reads files and itemSize straight from the fragment. Item
 * clicks go to GalleryItemClickListener and ThumbClickListener, and openFile is the step that
 * starts the preview. showSettingsDialog leads through GallerySettingsClickListener to
 * openSettings.
 */
package app.logo.editor;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_PreviewActivity;
import com.dorratra.designer.creator.R;
import com.karumi.dexter.Dexter;

import app.util.AppUtils;

import java.io.File;
import java.util.Arrays;

/**
 * Tab 3 of the home: the images saved by the editor (DCIM/Poster Design), newest first. A tap
 * opens the image in the preview.
 */
public class GalleryFragment extends Fragment {
    /**
     * ImagesLoadTask writes this on its worker thread and GalleryAdapter reads it on the main
     * thread. It is null until a load finishes, and stays null when the folder cannot be listed.
     */
    public File[] files;
    public GridView gridView;
    public ProgressBar progressBar;
    public GalleryAdapter adapter;
    /**
     * Cell side in pixels. The 50 holds only until onCreateView replaces it, and the adapter reads
     * it on every bind.
     */
    public int itemSize = 50;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.logo_maker_fragment_gallery, container, false);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Two columns: each cell is half the width left after a 10 dp margin.
        itemSize = (int) (((float) (metrics.widthPixels - AppUtils.dpToPx(getActivity(), 10.0f))) / 2.0f);
        gridView = v.findViewById(R.id.gridview);
        progressBar = v.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);
        gridView.setOnItemClickListener(new GalleryItemClickListener(this));
        // onSameThread makes Dexter deliver its callbacks on the thread that called check, here
        // the main thread.
        Dexter.withActivity(getActivity()).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new GalleryPermissionsListener(this)).withErrorListener(new GalleryPermissionErrorListener(this)).onSameThread().check();
        return v;
    }

    /** Lists the saved images on a worker thread and shows them when done. */
    public class ImagesLoadTask extends AsyncTask<String, Void, String> {

        public void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        public String doInBackground(String... path) {
            // The folder SaveImageRunnable writes to. A missing folder leaves files null.
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Poster Design");
            // Each run replaces the array the adapter reads. The sort finishes before
            // onPostExecute, so the grid never sees the unsorted order.
            files = folder.listFiles();
            if (files != null) {
                Arrays.sort(files, new NewestFirstComparator(GalleryFragment.this));
            }
            return "yes";
        }

        public void onPostExecute(String result) {
            progressBar.setVisibility(View.GONE);
            // GalleryAdapter indexes files directly, so it is installed only when the listing
            // succeeded.
            if (files != null) {
                adapter = new GalleryAdapter(GalleryFragment.this);
                gridView.setAdapter(adapter);
            }
        }
    }

    /** One square thumbnail per saved image, in the order of files. */
    public static class GalleryAdapter extends BaseAdapter {
        public final GalleryFragment owner;

        public GalleryAdapter(GalleryFragment owner) {
            this.owner = owner;
        }

        @Override
        public int getCount() {
            // The count comes live from the fragment's array, not from a copy held by the adapter.
            return owner.files.length;
        }

        @Override
        public Object getItem(int position) {
            return owner.files[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views are reused. The item layout's root must be an ImageView, as the cast
            // requires.
            ImageView thumb = (ImageView) (convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_maker_item_thumb, parent, false));
            thumb.setLayoutParams(new AbsListView.LayoutParams(owner.itemSize, owner.itemSize));
            // Glide.with(owner) ties the image request to the fragment's lifecycle.
            Glide.with(owner).load(owner.files[position]).into(thumb);
            // A new listener on each bind carries the current position, so a recycled thumbnail
            // does not keep its old one.
            thumb.setOnClickListener(new ThumbClickListener(this, position));
            return thumb;
        }
    }

    /**
     * Passes the image's absolute path under "uri" and the marker "Gallery" under "way" to the
     * preview activity.
     */
    public void openFile(File file) {
        Intent intent = new Intent(getActivity(), Logo_Maker_PreviewActivity.class);
        intent.putExtra("uri", file.getAbsolutePath());
        intent.putExtra("way", "Gallery");
        startActivity(intent);
    }

    public void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new GallerySettingsClickListener(this));
        builder.setNegativeButton("Cancel", new GalleryNoopCancelListener(this));
        builder.show();
    }

    public void openSettings() {
        // Opens the system details page for this app's own package and waits for a result under
        // request code 101.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        startActivityForResult(intent, 101);
    }
}
