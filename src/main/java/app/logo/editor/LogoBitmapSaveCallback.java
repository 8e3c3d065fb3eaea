/*
 * Takes a downloaded bitmap from a Volley image request, closes the progress dialog, and writes
 * the image as a PNG into the directory given to the constructor. On success it passes the saved
 * file's absolute path to LogoBackgroundFragment.host. Both ImageDownloadRequester and
 * BgImageDownloadListener use it as the success listener. If the write fails, it logs the error
 * and the host is not called.
 */
package app.logo.editor;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import com.android.volley.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class LogoBitmapSaveCallback implements Response.Listener<Bitmap> {

    public final ProgressDialog pd;
    public final File outputFile;

    public LogoBitmapSaveCallback(ImageDownloadRequester imageDownloadRequester, ProgressDialog pd, File outputFile){
        this.pd = pd;
        this.outputFile = outputFile;
    }

    @Override
    public void onResponse(Bitmap bitmap) {
        try{
            // The dialog is closed first, so it is gone even when the write fails and the method
            // returns early.
            pd.dismiss();
            File mainPath;
            FileOutputStream fOut = null;
            try {
                // The name is fixed, so the host gets the same path every time and each download
                // overwrites the previous file.
                mainPath = new File(outputFile, "localFileName.png");
                fOut = new FileOutputStream(mainPath);
                // PNG is lossless, and Bitmap.compress ignores the quality argument for it.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Returning here skips the host call, so a file that cannot be opened never
                // reaches the editor.
                return;
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    fOut.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                return;
            }
            try {
                // This runs only after a complete write. The static host is set in
                // LogoBackgroundFragment.onCreateView, and any exception from the call is caught
                // and logged below.
                LogoBackgroundFragment.host.onStickerItemSelected(0,104,mainPath.getAbsolutePath(),"");
            }catch (Exception e)
            {
                try {
                    e.printStackTrace();

                }catch (NullPointerException ex){
                    ex.printStackTrace();
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
