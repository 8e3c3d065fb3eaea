/*
 * Volley listener that parses a template response and starts downloading the images it needs. The
 * first template is stored on the activity along with its text list, sticker list and ratio. It
 * also builds the URL list: the background first, then the sticker base URL plus each non-empty
 * sticker image name. The download folder is cleared and recreated before the request is queued.
 * ImageSaveCallback then maps the saved paths back in that same order.
 */
package app.dorratra.listeners;

import android.os.Environment;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_TemplateListActivity;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Co;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Datas;

import app.dorratra.core.AppConstants;
import app.common.DownloadManager;

import java.io.File;
import java.util.ArrayList;

public class TemplateResponseHandler implements Response.Listener<String> {

    public final Logo_Maker_TemplateListActivity activity;

    public TemplateResponseHandler(Logo_Maker_TemplateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String jsonResponse) {

        try {

            // Parsing and field access share one try, so malformed JSON or a missing field is
            // logged and no download starts.
            Logo_Maker_Datas postData = new Gson().fromJson(jsonResponse, Logo_Maker_Datas.class);

            activity.templateList = new ArrayList();
            activity.templateList = postData.getTemplates();
            activity.textList = activity.templateList.get(0).getTextInfoList();
            activity.stickerList = activity.templateList.get(0).getStickerInfoList();
            Logo_Maker_Co templateObj = activity.templateList.get(0);
            activity.ratio = templateObj.getRatio();
            // The order matters: index 0 is the background, and the sticker URLs follow in list
            // order, skipping empty images. For stickers ["a", "", "b"] the list is background,
            // base+"a", base+"b".
            activity.downloadUrls = new ArrayList<>();
            activity.downloadUrls.add(templateObj.getBackgroundImage());
            for (int i = 0; i < activity.stickerList.size(); i++) {
                if (!activity.stickerList.get(i).getStickerImage().equals(""))
                    activity.downloadUrls.add(AppConstants.stickerBaseUrl + activity.stickerList.get(i).getStickerImage());
            }

            // Files are saved in a hidden ".PosterResorces" folder under the public DCIM
            // directory.
            String downloadStoragePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/.PosterResorces/";
            File downloadDirectory = new File(downloadStoragePath);
            // Deleting and recreating the folder keeps files from an earlier template out of the
            // new download.
            if (downloadDirectory.exists()) {
                activity.deleteDirectory(downloadDirectory);
            }
            // mkdir creates only the last folder level and relies on DCIM already existing.
            downloadDirectory.mkdir();

            DownloadManager dm = DownloadManager.getInstance(activity.getApplicationContext());
            // ImageSaveCallback receives this handler as its owner, which is how it reaches the
            // activity's lists when the download completes.
            DownloadManager.DownloadRequest request = new DownloadManager.DownloadRequest(this, DownloadManager.DownloadType.DOWNLOAD, activity.downloadUrls, downloadStoragePath, new ImageSaveCallback(this));
            dm.enqueue(request);

        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}
