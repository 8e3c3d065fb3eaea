/*
 * Shows the user's saved designs in a grid of cells sized from the screen width. onCreate makes
 * the screen fullscreen, computes the cell size, wires the views and asks Dexter for both storage
 * permissions, passing this activity to the permission listeners. LoadDesignsTask reloads the
 * shared designs list from DatabaseHelper off the UI thread, then builds a DesignAdapter on the UI
 * thread from designs, tempFolder and itemSize. If permission is refused, showPermissionDialog
 * offers openAppSettings as a way out.
 */
package com.dorratra.designer.creator.Logo_Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.Dexter;
import com.dorratra.designer.creator.R;

import d.j.b.a.a.k_2;
import app.util.AppUtils;
import app.dorratra.listeners.MyDesignBackListener;
import app.dorratra.listeners.MyDesignItemClickListener;
import app.dorratra.listeners.MyDesignDexterErrorListener;
import app.dorratra.listeners.MyDesignPermissionListener;
import app.dorratra.listeners.MyDesignSettingsClickListener;
import app.dorratra.listeners.MyDesignDialogCancelListener;
import design.logo.app.core.adapters.DesignAdapter;
import app.dorratra.database.DatabaseHelper;
import app.dorratra.database.DesignItem;
import app.data.PrefsManager;

import java.util.ArrayList;

public class Logo_Maker_MyDesignActivity extends Logo_Maker_ShapeActivity {
    public k_2 adHelper;
    public DesignAdapter designAdapter;
    public TextView dialogText;
    public ArrayList<DesignItem> designs = new ArrayList<>();
    public RelativeLayout backButton;
    public GridView gridView;
    public LoadDesignsTask loadTask = null;
    /**
     * Placeholder only; onCreate replaces it with half the usable screen width before any adapter
     * is built.
     */
    public int itemSize = 50;
    public ProgressBar progressBar;
    public int spacing;
    public TextView titleView;
    /**
     * Gates both the database query and the hint messages in LoadDesignsTask, which act only when
     * this equals "MY_TEMP".
     */
    public String tempFolder = "MY_TEMP";

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature to run before setContentView adds content, so
        // these two calls must stay ahead of the layout call.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.logo_maker_new_activity_my_design);
        AppUtils.logFlow("flow", 1, this);
        // Assigns a field held by the superclass rather than by this class.
        this.prefsManager = new PrefsManager(this);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Each cell is half the width left after subtracting AppUtils.dpToPx(this, 10f). For example, 1080 px
        // wide with 30 returned gives (1080 - 30) / 2 = 525 px, which is handed to DesignAdapter.
        this.itemSize = (int) (((float) (metrics.widthPixels - AppUtils.dpToPx(this, 10.0f))) / 2.0f);
        int heightSize = (int) (((float) ((metrics.heightPixels - AppUtils.dpToPx(this, 10.0f)) / 2)) * 1.0f);
        this.titleView = findViewById(R.id.txtTitle);
        this.titleView.setTypeface(getFontTypeface());
        this.backButton = findViewById(R.id.btn_back);
        this.backButton.setOnClickListener(new MyDesignBackListener(this));
        this.gridView = findViewById(R.id.gridview);
        this.progressBar = findViewById(R.id.progress_bar);
        // Stays hidden until prepareLoading or LoadDesignsTask.onPreExecute shows it, and the task
        // hides it again when it finishes.
        this.progressBar.setVisibility(View.GONE);
        this.dialogText = findViewById(R.id.txt_dialog);
        // Dexter's onSameThread makes the permission results arrive on the calling thread.
        // Failures from Dexter itself go to the error listener instead of the permission listener.
        Dexter.withActivity(this).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new MyDesignPermissionListener(this)).withErrorListener(new MyDesignDexterErrorListener(this)).onSameThread().check();
        this.gridView.setOnItemClickListener(new MyDesignItemClickListener(this));
    }

    /**
     * The String parameters are not read, and the "yes" it returns is not examined by
     * onPostExecute.
     */
    public class LoadDesignsTask extends AsyncTask<String, Void, String> {
        public LoadDesignsTask() {
        }

        public void onPreExecute() {
            Logo_Maker_MyDesignActivity.this.progressBar.setVisibility(View.VISIBLE);
        }

        public String doInBackground(String... path) {
            try {
                // The list is cleared first and then replaced by the query result. When tempFolder
                // differs from "MY_TEMP", or a NullPointerException is caught, designs is left
                // empty.
                Logo_Maker_MyDesignActivity.this.designs.clear();
                DatabaseHelper db = new DatabaseHelper(Logo_Maker_MyDesignActivity.this);
                // Only the default folder maps to a query, and it asks for designs stored under
                // "USER".
                if (Logo_Maker_MyDesignActivity.this.tempFolder.equals("MY_TEMP")) {
                    Logo_Maker_MyDesignActivity.this.designs = db.getDesigns("USER");
                }
                db.close();
            } catch (NullPointerException e) {
            }
            return "yes";
        }

        public void onPostExecute(String result) {
            try {
                Logo_Maker_MyDesignActivity.this.progressBar.setVisibility(View.GONE);
                // The adapter is set only for a non-empty list. With zero designs, the grid keeps
                // whatever adapter it already had.
                if (Logo_Maker_MyDesignActivity.this.designs.size() != 0) {
                    Logo_Maker_MyDesignActivity myDesignActivity = Logo_Maker_MyDesignActivity.this;
                    myDesignActivity.designAdapter = new DesignAdapter(myDesignActivity, myDesignActivity.designs, Logo_Maker_MyDesignActivity.this.tempFolder, Logo_Maker_MyDesignActivity.this.itemSize);
                    Logo_Maker_MyDesignActivity.this.gridView.setAdapter(Logo_Maker_MyDesignActivity.this.designAdapter);
                }
                // For any other folder, the hint text is left untouched.
                if (!Logo_Maker_MyDesignActivity.this.tempFolder.equals("MY_TEMP")) {
                    return;
                }
                // The hint depends on the count. With 0 designs it shows NoDesigns, with 1 to 4 it
                // shows DesignOptionsInstruction, and with 5 or more it keeps its earlier text.
                if (Logo_Maker_MyDesignActivity.this.designs.size() == 0) {
                    Logo_Maker_MyDesignActivity.getDialogText(Logo_Maker_MyDesignActivity.this).setText(Logo_Maker_MyDesignActivity.this.getResources().getString(R.string.NoDesigns));
                } else if (Logo_Maker_MyDesignActivity.this.designs.size() <= 4) {
                    Logo_Maker_MyDesignActivity.getDialogText(Logo_Maker_MyDesignActivity.this).setText(Logo_Maker_MyDesignActivity.this.getResources().getString(R.string.DesignOptionsInstruction));
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /** Called by the permission listener just before it starts LoadDesignsTask. */
    public void prepareLoading() {
        this.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Static accessor that lets LoadDesignsTask reach dialogText through the outer instance.
     */
    public static TextView getDialogText(Logo_Maker_MyDesignActivity activity) {
        return activity.dialogText;
    }

    /**
     * Builds a "package:" URI from this app's package name, so the system opens this app's own
     * details screen. The result comes back under request code 101.
     */
    public void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, 101);
    }

    /**
     * Both buttons get listeners that receive this activity, so each choice can call back into it,
     * for example into openAppSettings.
     */
    public void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Every setting below goes to the one builder before builder.show() runs.
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        MyDesignSettingsClickListener myDesignSettingsClickListener = new MyDesignSettingsClickListener(this);
        builder.setPositiveButton("GOTO SETTINGS", myDesignSettingsClickListener);
        MyDesignDialogCancelListener myDesignDialogCancelListener = new MyDesignDialogCancelListener(this);
        builder.setNegativeButton("Cancel", myDesignDialogCancelListener);
        builder.show();
    }
}
