/*
 * Reads the image path and its source from the intent. It then either rewrites the editor's
 * capture on a background thread behind a progress dialog, or goes straight to the step that
 * follows that dialog. PreviewDismissListener is that shared step in both branches, and
 * getPreviewImage lets such helpers reach the image view.
 */
package com.dorratra.designer.creator.Logo_Activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorratra.designer.creator.R;

import app.dorratra.listeners.PreviewDismissListener;
import app.dorratra.listeners.SaveBitmapRunnable;

import java.io.File;

/**
 * Shows a saved image. Extras: "uri", the image's file path, and "way", where it comes from
 * ("Poster" from the editor's save, "Gallery" from the saved images).
 */
public class Logo_Maker_PreviewActivity extends AppCompatActivity {
    public ImageView previewImage;
    public Uri saveLocation;
    public File savedFile;
    /**
     * Compared with "Poster" in a null-safe way; any other value, or none, takes the else branch.
     */
    public String way;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logo_maker_activity_preview);
        previewImage = findViewById(R.id.iv_preview);
        // The path has no scheme, so getPath() gives it back unchanged.
        saveLocation = Uri.parse(getIntent().getStringExtra("uri"));
        // A missing "uri" extra makes Uri.parse throw before this line is reached.
        savedFile = new File(saveLocation.getPath());
        way = getIntent().getStringExtra("way");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Fresh from the editor, a user whose images carry no watermark gets the editor's capture
        // written as it is (transparent areas stay transparent); SaveImageRunnable had painted it
        // on white. The watermarked image of everyone else stays as saved.
        if (way != null && way.equals("Poster") && (prefs.getBoolean("isAdsDisabled", false) || prefs.getBoolean("removeWatermark", false))) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getResources().getString(R.string.preview_saving));
            // Not cancellable, so back cannot close the dialog while the write runs.
            progressDialog.setCancelable(false);
            // Attached before show(), so the listener fires whenever the dialog is dismissed.
            progressDialog.setOnDismissListener(new PreviewDismissListener(this));
            progressDialog.show();
            new Thread(new SaveBitmapRunnable(this, progressDialog)).start();
        } else {
            // With no save to wait for, the step that would run on the dialog's dismissal runs at
            // once, with null in place of the dialog.
            new PreviewDismissListener(this).onDismiss(null);
        }
    }

    public static ImageView getPreviewImage(Logo_Maker_PreviewActivity activity) {
        return activity.previewImage;
    }
}
