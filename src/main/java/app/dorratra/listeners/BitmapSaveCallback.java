/*
 * Receives a downloaded Bitmap from a Volley request, dismisses the activity's progress dialog,
 * writes the bitmap as a PNG into outputDir and opens UCropActivity on that file with a toolbar
 * colour and eight aspect-ratio choices. The cropped image goes to a new time-stamped PNG in the
 * activity's cache directory and comes back through startActivityForResult with request code 69.
 * IO failures and null pointers are only printed, and in that case the crop screen does not open.
 */
package app.dorratra.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.android.volley.Response;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_SelectBGIMGActivity;
import com.dorratra.designer.creator.R;
import com.yalantis.ucrop.UCropActivity;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class BitmapSaveCallback implements Response.Listener<Bitmap> {
    public final Logo_Maker_SelectBGIMGActivity activity;
    public final File outputDir;

    public BitmapSaveCallback(Logo_Maker_SelectBGIMGActivity activity, File outputDir) {
        this.activity = activity;
        this.outputDir = outputDir;
    }

    @Override
    public void onResponse(Bitmap input) {

        try {
            // Dismissal is wrapped so that a missing or already closed dialog cannot stop the
            // save; any Throwable here is swallowed.
            Logo_Maker_SelectBGIMGActivity.getProgressDialog(activity).dismiss();
        } catch (Throwable e) {
        }

        try {
            // The fixed file name means each response overwrites the previous download in
            // outputDir instead of adding a new file.
            File outFile = new File(outputDir, "localFileName.png");
            FileOutputStream fos = new FileOutputStream(outFile);
            // close runs in finally so the stream is released even when compress or flush throws;
            // that exception then reaches the outer IOException handler and no crop is started.
            try {
                input.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }

            try {
                Uri inputUri = Uri.fromFile(outFile);

                long time = System.currentTimeMillis();
                // The current time in the name gives each crop its own output file in the cache
                // directory, so repeated crops do not write over one another.
                Uri sampleCropImage = Uri.fromFile(new File(activity.getCacheDir(),
                        "SampleCropImage" + time + ".png"));

                Bundle options = new Bundle();
                int colorPrimary = activity.getResources().getColor(R.color.colorPrimary);
                options.putInt("com.yalantis.ucrop.ToolbarColor", colorPrimary);
                AspectRatio[] aspectRatios = new AspectRatio[]{new AspectRatio("1:1", 1, 1), new AspectRatio("3:2", 3, 2),
                        new AspectRatio("2:3", 2, 3), new AspectRatio("4:3", 4, 3), new AspectRatio("3:4", 3, 4)
                        , new AspectRatio("16:9", 16, 9), new AspectRatio("5:4", 5, 4), new AspectRatio("4:5", 4, 5)};
                // Index 2 points at the third option, 2:3, which uCrop shows preselected; with 8
                // options the check below passes.
                int selectedByDefault = 2;


                if (selectedByDefault > aspectRatios.length) {
                    throw new IllegalArgumentException(String.format(Locale.US, "Index [selectedByDefault = %d] " +
                            "cannot be higher than aspect ratio options count [count = %d].", selectedByDefault, aspectRatios.length));
                }
                options.putInt("com.yalantis.ucrop.AspectRatioSelectedByDefault", selectedByDefault);
                options.putParcelableArrayList("com.yalantis.ucrop.AspectRatioOptions",
                        new ArrayList<>(Arrays.asList(aspectRatios)));


                Intent intent = new Intent();
                Bundle extras = new Bundle();
                extras.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
                extras.putParcelable("com.yalantis.ucrop.OutputUri", sampleCropImage);
                // putAll merges the toolbar colour and aspect-ratio options with the input and
                // output URIs into one extras bundle for uCrop.
                extras.putAll(options);
                intent.setClass(activity, UCropActivity.class);
                intent.putExtras(extras);
                // The activity's result handling must match request code 69 to receive the cropped
                // image.
                activity.startActivityForResult(intent, 69);


            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
