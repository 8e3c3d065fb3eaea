/*
 * Runs on the main thread when the image request succeeds, saves the bitmap to disk and then
 * notifies the listener reached through PosterGridFragment.getListener.
 */
package app.logo.editor;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import com.android.volley.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Success callback of ImageDownloadCallback's request: writes the background as a PNG into
 * outputDir and hands its path to the host to crop (type 104).
 */
public class BitmapDownloadListener implements Response.Listener<Bitmap> {
    public final ImageDownloadCallback callback;
    public final ProgressDialog dialog;
    public final File outputDir;

    public BitmapDownloadListener(ImageDownloadCallback callback, ProgressDialog dialog, File outputDir) {
        this.callback = callback;
        this.dialog = dialog;
        this.outputDir = outputDir;
    }

    @Override
    public void onResponse(Bitmap bitmap) {
        // The dialog is dismissed before writing, so it closes even when the write fails.
        dialog.dismiss();
        // The file name is fixed, so a later download into the same folder overwrites this file.
        File file = new File(outputDir, "localFileName.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write error no selection is reported to the host.
            return;
        }
        PosterGridFragment.getListener(callback.owner).onStickerItemSelected(0, 104, file.getAbsolutePath(), "");
    }
}
