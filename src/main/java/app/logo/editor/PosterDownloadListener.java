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

    public final FirstTabFragment fragment;
    public final String key_encode;

    /**
     * Parses the poster data, collects the image URLs and downloads them into
     * a freshly emptied resource folder.
     */
    @Override
    public void onResponse(final String response) {
        try {
            final Logo_Maker_Datas datas = new Gson().fromJson(response, Logo_Maker_Datas.class);
            fragment.images = new ArrayList<>();
            fragment.images = datas.getData();
            // Only the first parsed entry is read. A null data field or image list ends in the
            // catch below as a NullPointerException, an empty data list as an
            // IndexOutOfBoundsException.
            fragment.categoryName = fragment.images.get(0).getCategoryName();
            fragment.imageList = fragment.images.get(0).getImageList();
            final Logo_Maker_Co poster = fragment.images.get(0);
            fragment.previewUrl = poster.getPreviewUrl();
            (fragment.urls = new ArrayList<>()).add(poster.getImageUrl());
            for (int i = 0; i < fragment.imageList.size(); i++) {
                if (!fragment.imageList.get(i).getImagePath().equals("")) {
                    // Paths are relative and joined to AppConstants.posterBaseUrl, so the category
                    // error fallback also changes where these images are fetched from.
                    fragment.urls.add(AppConstants.posterBaseUrl + fragment.imageList.get(i).getImagePath());
                }
            }
            final String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/.PosterResorces/";
            final File folder = new File(folderPath);
            // The folder is emptied before each download so files from an earlier poster do not
            // mix with the new set.
            if (folder.exists()) {
                fragment.deleteDirectory(folder);
            }
            // mkdir creates only this last level, so the DCIM directory itself must already exist.
            folder.mkdir();
            DownloadManager.getInstance(FirstTabFragment.getContext(fragment)).enqueue(new DownloadRequest(this, DownloadType.DOWNLOAD, fragment.urls, folderPath, new ImageSaveListener2(this)));
        }
        catch (JsonSyntaxException | NullPointerException | IndexOutOfBoundsException ex) {
            ex.printStackTrace();
            // no download follows, so the progress dialog is closed here
            if (FirstTabFragment.getProgressDialog(fragment) != null && FirstTabFragment.getProgressDialog(fragment).isShowing()) {
                FirstTabFragment.getProgressDialog(fragment).dismiss();
            }
        }
    }

    public PosterDownloadListener(final FirstTabFragment fragment, final String key_encode) {
        this.fragment = fragment;
        this.key_encode = key_encode;
    }
}
