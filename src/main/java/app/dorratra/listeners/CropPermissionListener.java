/*
 * Handles the result of a Dexter request for several permissions before a background image is
 * cropped. When all are granted, it tells the activity and then either hands imagePath to
 * activity.loadImage or, when imagePath is the text "null", writes a bundled drawable as a JPEG
 * into a per-background folder and opens uCrop on that file. A file already present in that folder
 * is reused rather than rewritten. Separately, a permanently denied permission brings up the
 * activity's settings dialog.
 */
package app.dorratra.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_SelectBGIMGActivity;
import com.dorratra.designer.creator.R;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.model.AspectRatio;

import app.dorratra.constants.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CropPermissionListener implements MultiplePermissionsListener {
    public final Logo_Maker_SelectBGIMGActivity activity;
    /**
     * Used as the file name inside the background folder, so each position maps to one stored
     * image.
     */
    public final int position;
    public final String imagePath;
    /**
     * Selects the subfolder: bgIndex 3 gives <root>/bg3/.
     */
    public final int bgIndex;

    public CropPermissionListener(Logo_Maker_SelectBGIMGActivity activity, int position, String imagePath, int bgIndex) {
        this.activity = activity;
        this.position = position;
        this.imagePath = imagePath;
        this.bgIndex = bgIndex;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {

            this.activity.onPermissionsGranted();


            // Stays null unless a local file is ready; while it is null the crop launch below is
            // skipped, which is always the case when imagePath goes to loadImage.
            Uri imageUri = null;

            String saveImagePath = Logo_Maker_SelectBGIMGActivity.getPrefHelper(activity)
                    .getString(AppConstants.saveImagePathKey);

            if (saveImagePath != null) {
                saveImagePath.equals("");

            }

            Log.e("position", "===" + position);
            try {
                // "null" means no remote image: store a bundled bitmap in the background folder
                if (imagePath.equals("null")) {
                    Bitmap defaultBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.bg_png_maker);
                    String bgRootPath = Logo_Maker_SelectBGIMGActivity.getPrefHelper(activity)
                            .getString(AppConstants.bgFolderKey);
                    // The folder is the stored background root plus "/bg" and bgIndex, e.g.
                    // <root>/bg2/; the file inside is named by position alone, with no extension.
                    File bgFolder = new File(bgRootPath + "/bg" + bgIndex + "/");
                    File saveFile = new File(bgFolder, String.valueOf(position));
                    // An existing file is reused as is, so the drawable is written to disk only
                    // the first time for each bgIndex and position pair.
                    if (saveFile.exists()) {
                        imageUri = Uri.fromFile(saveFile);
                        Log.e("url", "===" + imageUri);
                    } else {
                        try {
                            // mkdirs also creates missing parent folders; its result is not
                            // checked, so a failure shows up as an IOException when the stream is
                            // opened.
                            if (!bgFolder.exists()) {
                                bgFolder.mkdirs();
                            }
                            FileOutputStream outputStream = new FileOutputStream(saveFile);
                            try {
                                defaultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                outputStream.close();
                                // imageUri is set only after compress and close succeed, and the
                                // finally block relies on that to decide whether the file is kept.
                                imageUri = Uri.fromFile(saveFile);
                            } catch (IOException closeException) {
                                report.isAnyPermissionPermanentlyDenied();
                            } finally {
                                // Closing a FileOutputStream that is already closed has no effect,
                                // so this second close is harmless on the success path.
                                outputStream.close();
                                // A file that was not fully written is not kept for reuse.
                                if (imageUri == null) {
                                    saveFile.delete();
                                }
                            }
                        } catch (IOException openException) {
                            report.isAnyPermissionPermanentlyDenied();
                        }
                    }
                } else {
                    // Any value other than "null" goes to the activity's own loader; imageUri
                    // stays null, so no crop is launched from here.
                    activity.loadImage(imagePath);
                }
                if (imageUri != null) {
                    long time = System.currentTimeMillis();
                    // A time-stamped name keeps each crop output separate in the cache directory.
                    Uri destination = Uri.fromFile(new File(activity.getCacheDir(), "SampleCropImage" + time + ".png"));
                    Bundle bundle = new Bundle();
                    bundle.putInt("com.yalantis.ucrop.ToolbarColor",
                            activity.getResources().getColor(R.color.colorPrimary));
                    AspectRatio[] aspectRatios = new AspectRatio[]{new AspectRatio("1:1", 1, 1), new AspectRatio("3:2", 3, 2),
                            new AspectRatio("2:3", 2, 3), new AspectRatio("4:3", 4, 3), new AspectRatio("3:4", 3, 4), new AspectRatio("16:9", 16, 9)
                            , new AspectRatio("5:4", 5, 4), new AspectRatio("4:5", 4, 5)};
                    // Index 2 preselects the third option, 2:3; with 8 options the check below
                    // passes.
                    int selectedByDefault = 2;
                    if (selectedByDefault > aspectRatios.length) {
                        throw new IllegalArgumentException(String.format(Locale.US,
                                "Index [selectedByDefault = %d] cannot be higher than " +
                                        "aspect ratio options count [count = %d].", selectedByDefault, aspectRatios.length));
                    }
                    // Add aspect ratios for chosen options
                    bundle.putInt("com.yalantis.ucrop.AspectRatioSelectedByDefault", selectedByDefault);
                    bundle.putParcelableArrayList("com.yalantis.ucrop.AspectRatioOptions", new ArrayList<>(Arrays.asList(aspectRatios)));
                    Intent intent = new Intent();
                    Bundle extras = new Bundle();
                    extras.putParcelable("com.yalantis.ucrop.InputUri", imageUri);
                    extras.putParcelable("com.yalantis.ucrop.OutputUri", destination);
                    extras.putAll(bundle);
                    intent.setClass(activity, UCropActivity.class);
                    intent.putExtras(extras);
                    // The activity's result handling must match request code 69 to receive the
                    // cropped image.
                    activity.startActivityForResult(intent, 69);
                }
            } catch (Exception exception) {
                // Any failure while saving or launching is printed and swallowed, and the
                // permanent-denial check below still runs.
                exception.printStackTrace();
            }
        }
        // This check runs after the grant branch whatever its outcome, so a permanently denied
        // permission always leads to the settings dialog.
        if (report.isAnyPermissionPermanentlyDenied()) {
            Logo_Maker_SelectBGIMGActivity.showSettingsDialog(activity);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing at once asks the system again without showing a custom rationale.
        token.continuePermissionRequest();
    }
}
