package app.logo.editor;

import android.os.Environment;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Co;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Datas;

import app.core.AppConstants;
import app.common.DownloadManager;
import app.common.DownloadManager.DownloadRequest;
import app.common.DownloadManager.DownloadType;

import java.io.File;
import java.util.ArrayList;

/**
 * Volley listener for the FirstTabFragment poster response. It fills the fragment's poster fields
 * and queues every image download into one folder.
 */
public class PosterDownloadListener implements Response.Listener<String> {

    public final FirstTabFragment f;
    public final String key_encode;

    /**
     * Parses the poster data, collects the image URLs and downloads them into
     * a freshly emptied resource folder.
     */
    @Override
    public void onResponse(final String s) {
        try {
            final Logo_Maker_Datas datas = new Gson().fromJson(s, Logo_Maker_Datas.class);
            f.images = new ArrayList<>();
            f.images = datas.getData();
            // Only the first parsed entry is read. A null data field or image list ends in the
            // catch below as a NullPointerException, an empty data list as an
            // IndexOutOfBoundsException.
            f.categoryName = f.images.get(0).getCategoryName();
            f.imageList = f.images.get(0).getImageList();
            final Logo_Maker_Co logo_Maker_Co = f.images.get(0);
            f.previewUrl = logo_Maker_Co.getPreviewUrl();
            (f.urls = new ArrayList<>()).add(logo_Maker_Co.getImageUrl());
            new StringBuilder().append("==").append(f.imageList.size());
            for (int i = 0; i < f.imageList.size(); i++) {
                if (!f.imageList.get(i).getImagePath().equals("")) {
                    // Paths are relative and joined to AppConstants.posterBaseUrl, so the category
                    // error fallback also changes where these images are fetched from.
                    f.urls.add(AppConstants.posterBaseUrl + f.imageList.get(i).getImagePath());
                }
            }
            final String string = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/.PosterResorces/";
            final File file = new File(string);
            // The folder is emptied before each download so files from an earlier poster do not
            // mix with the new set.
            if (file.exists()) {
                f.deleteDirectory(file);
            }
            // mkdir creates only this last level, so the DCIM directory itself must already exist.
            file.mkdir();
            DownloadManager.getInstance(FirstTabFragment.getContext(f)).enqueue(new DownloadRequest(this, DownloadType.DOWNLOAD, f.urls, string, new ImageSaveListener2(this)));
        }
        catch (JsonSyntaxException | NullPointerException | IndexOutOfBoundsException ex) {
            ex.printStackTrace();
            // no download follows, so the progress dialog is closed here
            if (FirstTabFragment.getProgressDialog(f) != null && FirstTabFragment.getProgressDialog(f).isShowing()) {
                FirstTabFragment.getProgressDialog(f).dismiss();
            }
        }
    }

    public PosterDownloadListener(final FirstTabFragment f, final String key_encode) {
        this.f = f;
        this.key_encode = key_encode;
    }
}
