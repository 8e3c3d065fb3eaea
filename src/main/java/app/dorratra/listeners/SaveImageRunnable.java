/*
 * Writes the activity's finalBitmap to a timestamped PNG or JPEG file under DCIM/Poster Design and
 * records the path and the write result on the activity. It then asks the media scanner to index
 * the file and dismisses the dialog. Dismissing the dialog at the end is the hand-off point for
 * any dismiss listener, such as PosterDismissListener, that reads isCreated and secondImagePath.
 * If the folder cannot be created, it returns early with isCreated still false.
 */
package app.dorratra.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;
import com.dorratra.designer.creator.R;

import java.io.File;
import java.io.FileOutputStream;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class SaveImageRunnable implements Runnable {
    public final DorraTraActivity activity;
    public final SweetAlertDialog dialog;
    public final boolean usePng;

    public SaveImageRunnable(DorraTraActivity activity, boolean usePng, SweetAlertDialog dialog) {
        this.activity = activity;
        this.usePng = usePng;
        this.dialog = dialog;
    }

    public void run() {
        try {
            // Cleared first, so a failed save never passes for the last successful one.
            this.activity.isCreated = false;
            // java.io.File ignores the leading slash in a child name, so this path resolves to the
            // Poster Design folder inside DCIM.
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Poster Design");
            if (!folder.exists()) {
                // On failure, dismisses the dialog, shows a long toast and returns before the
                // write.
                if (!folder.mkdirs()) {
                    Log.d("", "Can't create directory to save image.");
                    this.dialog.dismiss();
                    Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.create_dir_err), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append("Photo_");
            // The file name uses the current time in milliseconds, so names stay distinct unless
            // two saves start in the same millisecond.
            nameBuilder.append(System.currentTimeMillis());
            String imgName = nameBuilder.toString();
            // usePng chooses the file extension and the encoding below, PNG or JPEG.
            if (this.usePng) {
                StringBuilder pngName = new StringBuilder();
                pngName.append(imgName);
                pngName.append(".png");
                imgName = pngName.toString();
            } else {
                StringBuilder jpgName = new StringBuilder();
                jpgName.append(imgName);
                jpgName.append(".jpg");
                imgName = jpgName.toString();
            }
            StringBuilder pathBuilder = new StringBuilder();
            pathBuilder.append(folder.getPath());
            pathBuilder.append(File.separator);
            pathBuilder.append(imgName);
            // Kept on the activity because the preview launch later reads secondImagePath.
            this.activity.secondImagePath = pathBuilder.toString();
            File imgFile = new File(this.activity.secondImagePath);
            try {
                // If a file with this name already exists, createNewFile is skipped, and
                // FileOutputStream truncates the existing file when it opens it.
                if (!imgFile.exists()) {
                    imgFile.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(imgFile);
                // The copy is painted white first, so transparent areas of finalBitmap come out
                // white.
                Bitmap saveBitmap = Bitmap.createBitmap(this.activity.finalBitmap.getWidth(), this.activity.finalBitmap.getHeight(), this.activity.finalBitmap.getConfig());
                Canvas bmpCanvas = new Canvas(saveBitmap);
                bmpCanvas.drawColor(Color.WHITE);
                bmpCanvas.drawBitmap(this.activity.finalBitmap, 0.0f, 0.0f, null);
                // isCreated receives the compress result; PosterDismissListener later reads it to
                // choose between saving and the memory error.
                this.activity.isCreated = saveBitmap.compress(this.usePng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, fos);
                // Only the white-backed copy is recycled; the activity's finalBitmap is left
                // untouched for later use.
                saveBitmap.recycle();
                fos.flush();
                fos.close();
                // The file is announced twice: once through a MediaScannerConnection scan of its
                // path, and once through a scan broadcast carrying a FileProvider content URI
                // whose authority is the package name followed by ".provider".
                MediaScannerConnection.scanFile(this.activity, new String[]{imgFile.getAbsolutePath()}, null, new ScanCompletedListener(this));
                String packageName = this.activity.getApplicationContext().getPackageName();
                this.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, FileProvider.getUriForFile(this.activity, packageName + ".provider", imgFile)));
            } catch (Exception e) {
                // A write failure is only printed. isCreated stays false, and the sleep and dialog
                // dismissal below still run.
                e.printStackTrace();
            }
            // The one-second wait keeps the dialog on screen for at least that long after the
            // write before it is dismissed.
            Thread.sleep(1000);
            this.dialog.dismiss();
        } catch (Exception e) {
        }
    }
}
