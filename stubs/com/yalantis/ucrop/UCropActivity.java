package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for uCrop's crop screen (not served). It shows nothing: it crops the centre of the
 * input image to the ratio selected by default among the options in the extras, or else to the
 * AspectRatioX:AspectRatioY extras (the whole image when there are neither), writes it to the output URI and finishes with RESULT_OK and the output
 * URI, or with uCrop's RESULT_ERROR (96) and the error, as uCrop does.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri output = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        try {
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IOException("Cannot decode " + input);
            }
            int width = source.getWidth();
            int height = source.getHeight();
            ArrayList<AspectRatio> options = intent.getParcelableArrayListExtra("com.yalantis.ucrop.AspectRatioOptions");
            int selected = intent.getIntExtra("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0);
            float ratio = 0;
            if (options != null && selected >= 0 && selected < options.size()) {
                ratio = options.get(selected).getAspectRatioX() / options.get(selected).getAspectRatioY();
            } else if (intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0) > 0) {
                ratio = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0) / intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0);
            }
            if (ratio > 0) {
                if (width > height * ratio) {
                    width = Math.max(1, Math.round(height * ratio));
                } else {
                    height = Math.max(1, Math.round(width / ratio));
                }
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                    (source.getHeight() - height) / 2, width, height);
            // MaxSizeX and MaxSizeY extras are never read, while uCrop scales its result down to
            // fit them.
            String format = intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName");
            try (OutputStream out = "file".equals(output.getScheme())
                    ? new FileOutputStream(new File(output.getPath()))
                    : getContentResolver().openOutputStream(output)) {
                cropped.compress(format != null ? Bitmap.CompressFormat.valueOf(format) : Bitmap.CompressFormat.JPEG,
                        intent.getIntExtra("com.yalantis.ucrop.CompressionQuality", 90), out);
            }
            // Only the output URI is returned, while uCrop's result also carries the crop aspect
            // ratio, image width and height, and offsets.
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        } catch (Exception e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
