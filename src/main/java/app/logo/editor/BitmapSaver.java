/*
 * Writes the downloaded bitmap as localFileName.png into the given directory, replacing any
 * earlier file there, and passes its absolute path to StickerFragment.host as a sticker selection.
 * The dialog is dismissed first, so it closes even when the write fails. A failed write ends the
 * call without telling host, and any other exception is printed rather than thrown.
 */
package app.logo.editor;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import com.android.volley.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver implements Response.Listener<Bitmap> {
    public final ProgressDialog progressDialog;
    public final File saveDirectory;

    /**
     * The listener argument is not kept; only the dialog and the directory are stored.
     */
    public BitmapSaver(BackgroundImageListener listener, ProgressDialog progressDialog, File file) {
        this.progressDialog = progressDialog;
        this.saveDirectory = file;
    }

    @Override
    public void onResponse(Bitmap response) {
        try {
            this.progressDialog.dismiss();
            FileOutputStream out = null;
            File mypath = new File(this.saveDirectory, "localFileName.png");
            try {
                out = new FileOutputStream(mypath);
                // Quality 100 has no effect, because PNG is lossless and ignores it.
                response.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    // Here out is never null: the FileOutputStream constructor fails only with
                    // FileNotFoundException, which the branch above handles. So an IOException
                    // from compress or flush leaves an open stream to close.
                    out.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                return;
            }
            try {
                // Reached only after the file was written and closed, so host gets a complete PNG.
                // An exception here, including a null host, is printed and the file stays.
                StickerFragment.host.onStickerItemSelected(0, 34, mypath.getAbsolutePath(), "");
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
