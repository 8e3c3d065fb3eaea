/*
 * Takes the preview activity and its progress dialog. It rebuilds activity.savedFile from
 * saveLocation, writes the static DorraTraActivity.sharedBitmap into that file, and starts a media
 * scan reported to ScanCompletedListener. It also sends a scan broadcast with a FileProvider URI,
 * waits one second and dismisses the dialog. PreviewDismissListener decodes the same savedFile
 * field.
 */
package app.dorratra.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import androidx.core.content.FileProvider;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_PreviewActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes sharedBitmap as a PNG to saveLocation and asks the media scanner to index it. Write
 * failures are only logged.
 */
public class SaveBitmapRunnable implements Runnable {
    public final Logo_Maker_PreviewActivity activity;
    public final ProgressDialog progressDialog;

    public SaveBitmapRunnable(Logo_Maker_PreviewActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            // savedFile is replaced on every run, so it names the path of the latest save.
            this.activity.savedFile = new File(this.activity.saveLocation.getPath());

            try {

                if(!this.activity.savedFile.exists())
                {
                    // The file is created only when it is missing; FileOutputStream truncates an
                    // existing file.
                    this.activity.savedFile.createNewFile();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(this.activity.savedFile);
                try {
                    // For PNG the quality value 100 has no effect, since PNG is lossless.
                    DorraTraActivity.sharedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                } finally {
                    // The stream closes even when compress or flush throws; the exception then
                    // goes to the inner catch and both scan steps are skipped.
                    fileOutputStream.close();
                }
                // ScanCompletedListener is given this runnable, so it can reach the activity and
                // dialog.
                MediaScannerConnection.scanFile(activity, new String[]{this.activity.savedFile.getAbsolutePath()}, null, new ScanCompletedListener(this));


                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", this.activity.savedFile)));

            }

            catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even when the write failed, so the dialog stays up about a second; an interrupt
            // ends the wait early and lands in the outer catch.
            Thread.sleep(1000);
        } catch (Exception e) {
        }
        // Lies outside both try blocks, so the dialog is dismissed whether the save worked or not.
        progressDialog.dismiss();
    }
}
