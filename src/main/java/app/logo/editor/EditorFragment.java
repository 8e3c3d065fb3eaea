/*
 * A fragment that lists saved designs in a two-column GridView once the storage permissions are
 * granted. onCreateView sizes the cells and starts a Dexter permission check whose listeners take
 * over from there. The load itself is DesignsLoadTask, which reads the designs through
 * DatabaseHelper on a worker thread and installs DesignGridAdapter on the main thread. The task
 * replaces the designs field, and the adapter, the preview and openDesign all read that field by
 * position.
 */
package app.logo.editor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;
import com.dorratra.designer.creator.R;
import com.karumi.dexter.Dexter;

import app.dorratra.database.DatabaseHelper;
import app.dorratra.database.DesignItem;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * Tab 0 of the home: the saved designs (the fragment twin of Logo_Maker_MyDesignActivity). A tap
 * reopens a design in the editor, a long press shows it larger.
 */
public class EditorFragment extends Fragment {
    public ArrayList<DesignItem> designs = new ArrayList<>();
    public GridView gridView;
    public ProgressBar progressBar;
    public TextView dialogText;
    public DesignsLoadTask loadTask = null;
    public DesignGridAdapter adapter;
    /**
     * onCreateView overwrites this with the real cell width; 50 is only the value before that.
     */
    public int itemSize = 50;
    public String tempFolder = "MY_TEMP";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.logo_maker_fragment_designs, container, false);
        // With widthPixels 1080 and dpToPx giving 30 for 10 dp, each cell is (1080 - 30) / 2 = 525
        // pixels, and the cast drops any fraction.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Two columns: each cell is half the width left after a 10 dp margin.
        itemSize = (int) (((float) (metrics.widthPixels - AppUtils.dpToPx(getActivity(), 10.0f))) / 2.0f);
        gridView = v.findViewById(R.id.gridview);
        progressBar = v.findViewById(R.id.progress_bar);
        // The bar stays hidden until prepareLoading shows it for a load, and onPostExecute hides
        // it again.
        progressBar.setVisibility(View.GONE);
        dialogText = v.findViewById(R.id.txt_dialog);
        // onSameThread delivers the permission callbacks on the thread that called check, here the
        // main thread.
        Dexter.withActivity(getActivity()).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new EditorPermissionsListener(this)).withErrorListener(new EditorPermissionErrorListener(this)).onSameThread().check();
        return v;
    }

    /** Called by the permission listener just before it starts the load. */
    public void prepareLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /** Reads the saved "USER" designs on a worker thread and lists them when done. */
    public class DesignsLoadTask extends AsyncTask<String, Void, String> {
        /**
         * The context is taken when the task object is created, so the fragment must be attached
         * at that moment; the application context is what the background read uses.
         */
        public final Context context = getActivity().getApplicationContext();

        public String doInBackground(String... path) {
            DatabaseHelper db = new DatabaseHelper(context);
            // This replaces the fragment's list on the worker thread, so nothing should read
            // designs until onPostExecute runs.
            designs = db.getDesigns("USER");
            db.close();
            return "yes";
        }

        public void onPostExecute(String result) {
            progressBar.setVisibility(View.GONE);
            adapter = new DesignGridAdapter();
            gridView.setAdapter(adapter);
            // Zero designs shows NoDesigns, one to four shows the instruction text, and five or
            // more leave the text as it was.
            if (designs.size() == 0) {
                dialogText.setText(R.string.NoDesigns);
            } else if (designs.size() <= 4) {
                dialogText.setText(R.string.DesignOptionsInstruction);
            }
        }
    }

    /** The designs' thumbnails, one square cell of itemSize pixels each. */
    public class DesignGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return designs.size();
        }

        @Override
        public Object getItem(int position) {
            return designs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled convertView is reused as it is; the inflated layout must be an ImageView,
            // or the cast fails.
            ImageView thumb = (ImageView) (convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_maker_item_thumb, parent, false));
            // The layout params are reset on every call, so recycled cells take the current
            // itemSize.
            thumb.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
            RequestBuilder<Drawable> request = Glide.with(getActivity()).asDrawable();
            request = request.load(designs.get(position).thumbnailPath);
            request = request.listener(new ThumbnailRequestListener(this));
            request.into(thumb);
            // Both listeners capture this call's position and are replaced whenever the cell is
            // reused for another row.
            thumb.setOnClickListener(view -> openDesign(position));
            thumb.setOnLongClickListener(view -> {
                showPreview(position);
                return true;
            });
            return thumb;
        }

        /** The design larger, in a dialog with a close button. */
        public void showPreview(int position) {
            Dialog dialog = new Dialog(getActivity());
            dialog.setContentView(R.layout.logo_maker_dialog_design_preview);
            RequestBuilder<Drawable> request = Glide.with(getActivity()).asDrawable();
            request = request.load(designs.get(position).thumbnailPath);
            request = request.listener(new PreviewRequestListener(this));
            request.into((ImageView) dialog.findViewById(R.id.iv_preview));
            dialog.findViewById(R.id.btn_close).setOnClickListener(new DialogDismissListener(EditorFragment.this, dialog));
            dialog.show();
        }
    }

    /** Reopens the saved design at this position of the list in the editor. */
    public void openDesign(int position) {
        Intent intent = new Intent(getActivity(), DorraTraActivity.class);
        // position is the index into designs and travels under the extra position, together with
        // loadUserFrame false and Temp_Type set to tempFolder.
        intent.putExtra("position", position);
        intent.putExtra("loadUserFrame", false);
        intent.putExtra("Temp_Type", tempFolder);
        startActivity(intent);
    }

    public void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new EditorSettingsClickListener(this));
        builder.setNegativeButton("Cancel", new EditorNoopCancelListener(this));
        builder.show();
    }

    public void openSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        // Opens the system app-details page for this package, with the same request code 101 that
        // FirstTabFragment uses.
        startActivityForResult(intent, 101);
    }
}
