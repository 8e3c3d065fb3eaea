/*
 * When the poster adapter reports a chosen item, this shows a non-cancelable wait dialog and
 * queues a Volley ImageRequest for the source URL. BitmapDownloadListener receives the bitmap
 * together with the dialog and the folder from PosterGridFragment.getCacheFolder, while
 * DismissDialogListener2 only closes the dialog on error.
 */
package app.logo.editor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.toolbox.ImageRequest;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BGImage;
import com.dorratra.designer.creator.Logo_Maker_Application;
import com.dorratra.designer.creator.R;

import app.common.DownloadCallback;

import java.io.File;
import java.util.ArrayList;

public class ImageDownloadCallback implements DownloadCallback<ArrayList<String>, Integer, String, Activity, String> {
    public final PosterGridFragment owner;

    public ImageDownloadCallback(PosterGridFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadComplete(ArrayList<String> urls, ArrayList<Logo_Maker_BGImage> images, String source, Activity activity, String mode) {
        Log.e("data", "==" + source);

        final ProgressDialog dialog=new ProgressDialog(owner.getContext());
        dialog.setMessage(owner.getResources().getString(R.string.plzwait));
        dialog.setCancelable(false);
        dialog.show();
        final File dir=owner.getCacheFolder(owner.getContext());
        // A max width and height of 0 tell Volley not to scale the decoded bitmap down.
        Logo_Maker_Application.getInstance().addToRequestQueue(new ImageRequest(source, new BitmapDownloadListener(this,dialog,dir), 0, 0, null, new DismissDialogListener2(this,dialog)));

    }
}
