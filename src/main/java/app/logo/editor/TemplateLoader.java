/*
 * Handles the template JSON. It parses it with Gson and copies the first template's texts,
 * stickers and ratio into the fragment. It then builds imagePaths with the template image followed
 * by each sticker that has an image. Next it empties and recreates a folder under the public DCIM
 * directory and queues one download of all those paths into it, with ImageSaveListener handling
 * the result. A syntax error, null or empty template list is caught before the download is queued.
 */
package app.logo.editor;

import android.os.Environment;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.dorratra.utils.AppConstants;
import app.common.DownloadManager;

import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Co;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Datas;

import java.io.File;
import java.util.ArrayList;

public class TemplateLoader implements Response.Listener<String> {
    public final TemplatesFragment fragment;

    public TemplateLoader(TemplatesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            Logo_Maker_Datas logo_Maker_Templates = new Gson().fromJson(response, Logo_Maker_Datas.class);
            this.fragment.coTemplates = new ArrayList<>();
            // A missing templates field leaves this null, so get(0) below throws
            // NullPointerException into the catch; an empty list throws IndexOutOfBoundsException
            // there instead.
            this.fragment.coTemplates = logo_Maker_Templates.getTemplates();
            this.fragment.textInfos = this.fragment.coTemplates.get(0).getTexts();
            this.fragment.stickers = this.fragment.coTemplates.get(0).getStickers();
            Logo_Maker_Co template = this.fragment.coTemplates.get(0);
            this.fragment.ratio = template.getRatio();
            this.fragment.imagePaths = new ArrayList<>();
            this.fragment.imagePaths.add(template.getImage());
            StringBuilder append = new StringBuilder().append("==");
            TemplatesFragment templatesFragment = this.fragment;
            append.append(templatesFragment.stickers.size());
            // Sticker URLs follow the background in imagePaths, which ImageSaveListener relies on
            // to map result i ≥ 1 to the i-th sticker with an image. Sticker names get
            // stickerBaseUrl prefixed; the template image is used as given.
            for (int i = 0; i < this.fragment.stickers.size(); i++) {
                // A null image makes equals throw and aborts the whole load, while an empty string
                // just skips that sticker. For example, images "a", "", "b" give imagePaths
                // [template, base+"a", base+"b"].
                if (!this.fragment.stickers.get(i).getImage().equals("")) {
                    TemplatesFragment templatesFragment2 = this.fragment;
                    templatesFragment2.imagePaths.add(AppConstants.stickerBaseUrl + this.fragment.stickers.get(i).getImage());
                }
            }
            String download_dir_path;
            File directory;

            // The folder name starts with a dot, which by Unix convention hides it from ordinary
            // listings.
            download_dir_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/.PosterResorces/";

            directory = new File(download_dir_path);
            // Old downloads are removed first, so the folder holds only this template's files when
            // ImageSaveListener reads them.
            if (directory.exists())
                this.fragment.deleteRecursively(directory);

            // mkdir creates only the last path level, so the DCIM directory must already exist.
            directory.mkdir();

            DownloadManager downloadManager = DownloadManager.getInstance(this.fragment.getActivity());
            // A single request carries every path, and ImageSaveListener gets all the saved files
            // in one callback.
            downloadManager.enqueue(new DownloadManager.DownloadRequest(this, DownloadManager.DownloadType.DOWNLOAD, this.fragment.imagePaths, download_dir_path, new ImageSaveListener(this)));

        } catch (JsonSyntaxException | NullPointerException | IndexOutOfBoundsException ex) {
            ex.printStackTrace();
            // no download follows, so the progress dialog is closed here
            if (this.fragment.progressDialog != null && this.fragment.progressDialog.isShowing()) {
                this.fragment.progressDialog.dismiss();
            }
        }
    }
}
