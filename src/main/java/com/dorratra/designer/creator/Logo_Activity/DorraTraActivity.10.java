package com.dorratra.designer.creator.Logo_Activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import dev.logo.app.core.callback.EditorHost;
import dev.logo.app.core.callback.ViewDragListener;
import app.billing.ActivityCallbacks;
import app.data.ProductDetails;
import dev.logo.app.core.sticker.StickerView;
import dev.logo.app.core.text.TextStickerView;
import dev.logo.app.core.util.AppConstants;
import dev.logo.app.core.util.ColorListener;
import dev.logo.app.core.util.IdGenerator;
import dev.logo.app.core.util.SeekListener;

import java.io.File;
import java.util.HashMap;

public class DorraTraActivity extends Logo_Maker_ShapeActivity implements View.OnClickListener, ActivityCallbacks, SeekBar.OnSeekBarChangeListener, EditorHost, SeekListener, ColorListener, ViewDragListener, StickerView.StickerListener, TextStickerView.TextStickerListener {
    public static DorraTraActivity instance;
    public static RelativeLayout canvasLayout2;
    public HashMap<Integer, Object> componentMap;
    public ProgressDialog progressDialog;
    public int templateId;
    public float canvasWidth;
    public float canvasHeight;
    public int addedCount = 0;
    public boolean allLoaded = true;
    public float scaleY = 1.0f;
    public String hexValue = "";
    public float scaleX = 1.0f;


    public class StickerPreloadTask extends AsyncTask<Object, Object, Object> {


        public StickerPreloadTask(DorraTraActivity activity, Bitmap resource, ImageView imageView) {
        }

        @Override // android.os.AsyncTask
        public void onPreExecute() {
        }

        @Override // android.os.AsyncTask
        public Object doInBackground(Object[] params) {
            return "yes";
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(Object obj) {
            // Clear the canvas first so that components from the template load are not added on
            // top of existing views.
            DorraTraActivity.canvasLayout2.removeAllViews();
            // Every branch starts ComponentLoadTask with templateId passed as a decimal string.
            if (DorraTraActivity.this.hexValue.equals("")) {
                new ComponentLoadTask(null).execute(DorraTraActivity.this.templateId + "");
            } else {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Poster Design Stickers/category1");
                if (file.exists()) {
                    if (file.listFiles().length >= 7) {
                        new ComponentLoadTask(null).execute(DorraTraActivity.this.templateId + "");
                    } else if (new File(hexValue).exists()) {
                        new ComponentLoadTask(null).execute(DorraTraActivity.this.templateId + "");
                    } else {
                        new ComponentLoadTask(null).execute(DorraTraActivity.this.templateId + "");
                    }
                } else if (new File(hexValue).exists()) {
                    new ComponentLoadTask(null).execute(DorraTraActivity.this.templateId + "");
                } else {
                    new ComponentLoadTask(null).execute(DorraTraActivity.this.templateId + "");
                }
            }
        }

    }


    /**
     * Decodes one bundled drawable, saves it to the component's path, then adds a StickerView for
     * it to the canvas.
     */
    private class StickerLoadTask extends AsyncTask<Object, Object, Object> {

        public Object componentInfo;
        public String outputPath;

        public StickerLoadTask(Object componentInfo2) {
            this.componentInfo = componentInfo2;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] strings) {
            // The first parameter is a drawable resource name, looked up at runtime with
            // getIdentifier.
            String str = ((String[]) strings)[0];
            // The component's tag is used as the file path the decoded bitmap is saved to.
            this.outputPath = ((ProductDetails) this.componentInfo).tag;
            try {
                // Decode the bundled drawable with the given name and store it at the component's path
                Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(str, "drawable", getPackageName()));
                if (decodeResource != null) {
                    return AppConstants.saveBitmap(DorraTraActivity.this, decodeResource, this.outputPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing drawable name, a null decode or any exception all end here, and
            // onPostExecute still counts this task.
            return false;
        }

        @Override
        public void onPostExecute(Object obj) {
            Boolean bool = (Boolean) obj;
            super.onPostExecute(bool);
            // Every finished task is counted, including failed ones, so the tally can still reach
            // componentMap.size().
            addedCount++;
            int size = componentMap.size();
            // Each componentMap entry is expected to report back exactly once, so the count
            // matches the size only after the last task.
            if (size == addedCount) {
                allLoaded = true;
            }

            // No view is added for a drawable that could not be decoded or saved.
            if (bool) {
                StickerView stickerView = new StickerView(DorraTraActivity.this);
                canvasLayout2.addView(stickerView);
                stickerView.setCanvasSize(canvasWidth, canvasHeight);
                stickerView.setContainerSize(DorraTraActivity.getPreviewArea(DorraTraActivity.this).getWidth(),
                        DorraTraActivity.getPreviewArea(DorraTraActivity.this).getHeight());
                stickerView.set_STView_ComponentInfo((ProductDetails) componentInfo);
                // Each sticker gets a freshly generated view id.
                stickerView.setId(IdGenerator.generateViewId());
                stickerView.setScale(scaleX, scaleY);
                stickerView.setStickerListener((StickerView.StickerListener) DorraTraActivity.this);
                // New stickers start inactive so that none appears selected after loading.
                stickerView.setActiveState(false);
            }
            // The progress dialog stays up until allLoaded is true.
            if (allLoaded) {
                progressDialog.dismiss();
            }
        }
    }
}
