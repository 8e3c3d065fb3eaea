package com.dorratra.designer.creator.Logo_Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorratra.designer.creator.R;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_StickerInfo;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Text_Info;

import cz.msebera.android.httpclient.annotation.Obsolete;

import app.dorratra.listeners.SystemUiVisibilityListener;
import design.logo.maker.app.component.ComponentInfo;
import design.logo.maker.app.database.DatabaseHelper;
import design.logo.maker.app.database.DesignItem;
import design.logo.maker.app.dialog.DialogResultListener;
import design.logo.maker.app.editor.EditorHost;
import design.logo.maker.app.editor.ViewDragListener;
import design.logo.maker.app.sticker.StickerView;
import design.logo.maker.app.text.TextInfo;
import design.logo.maker.app.text.TextStickerView;
import design.logo.maker.app.util.ColorListener;
import design.logo.maker.app.util.IdGenerator;
import design.logo.maker.app.util.SeekListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DorraTraActivity extends Logo_Maker_ShapeActivity implements View.OnClickListener, DialogResultListener, SeekBar.OnSeekBarChangeListener, EditorHost, SeekListener, ColorListener, ViewDragListener, StickerView.StickerListener, TextStickerView.TouchCallbackListener {
    public static RelativeLayout canvasLayout2;
    public static DorraTraActivity instance;
    public ArrayList<Logo_Maker_StickerInfo> stickerList = new ArrayList();
    public List<DesignItem> layerList = new ArrayList();
    public String aspectRatio;
    public int templateId;
    public HashMap<Integer, Object> componentMap;
    public ArrayList<Logo_Maker_Text_Info> textInfoList = new ArrayList();
    /**
     * Counts the map entries handled by the component load, including skipped stickers, and is
     * compared with the map size to decide when loading is complete.
     */
    public int addedCount = 0;
    public int defaultAngle = 90;
    public int textShadowProgress = 0;
    public int textAlpha = 100;
    public String colorValue;
    /**
     * Lets the missing-sticker error dialog show at most once.
     */
    public boolean firstLoad = true;
    public int backgroundAlpha = 0;
    public ProgressDialog progressDialog;
    public String bgDrawableName = "0";
    public String imagePath;
    public RelativeLayout rootLayout;
    public RelativeLayout centerLayout;
    public SeekBar seekBar;
    public float canvasWidth, canvasHeight;
    /**
     * False while a sticker download started by the component load is still pending.
     */
    public boolean allLoaded = true;
    public String textFontName = "";
    public String fontStyle = "";
    public String emptyText = "";
    public float scaleX = 1.0F, scaleY = 1.0F;
    public String hexValue = "";

    /**
     * Loads the texts and stickers of the current template on a worker thread. It then adds one
     * view per entry to canvasLayout2 in ascending order, so an entry with a higher order is added
     * later and drawn above lower ones.
     */
    private class ComponentLoadTask extends AsyncTask<String, Integer, Boolean> {
        public ComponentLoadTask(SystemUiVisibilityListener systemUiVisibilityListener) {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public Boolean doInBackground(String[] strArr) {
            int i;
            ArrayList componentList = new ArrayList();
            Context applicationContext = getApplicationContext();
            DatabaseHelper databaseHelper = new DatabaseHelper(applicationContext);
            ArrayList textList;
            if (getLoadType(DorraTraActivity.this) == 0) {
                // Saved template: read its texts and stickers from the database
                int i2 = templateId;
                textList = new ArrayList();
                String textQuery = "SELECT * FROM " + "TEXT_INFO" + " WHERE " + "TEMPLATE_ID" + "='" + i2 + "'";
                SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
                Cursor cursor = readableDatabase.rawQuery(textQuery, null);
                // A null or empty cursor leaves the text list empty, so the template loads with no
                // texts.
                if (!(cursor == null || cursor.getCount() <= 0 || !cursor.moveToFirst())) {
                    do {
                        TextInfo textInfo = new TextInfo();
                        cursor.getInt(0);
                        textInfo.setTemplateId(cursor.getInt(1));
                        textInfo.text = cursor.getString(2);
                        textInfo.fontName = cursor.getString(3);
                        textInfo.textColor = cursor.getInt(4);
                        textInfo.textAlpha = cursor.getInt(5);
                        textInfo.shadowColor = cursor.getInt(6);
                        textInfo.shadowProgress = cursor.getInt(7);
                        textInfo.bgDrawable = cursor.getString(8);
                        textInfo.bgColor = cursor.getInt(9);
                        textInfo.bgAlpha = cursor.getInt(10);
                        textInfo.posX = cursor.getFloat(11);
                        textInfo.posY = cursor.getFloat(12);
                        textInfo.width = cursor.getInt(13);
                        textInfo.height = cursor.getInt(14);
                        textInfo.rotation = cursor.getFloat(15);
                        textInfo.setType(cursor.getString(16));
                        textInfo.setOrder(cursor.getInt(17));
                        textInfo.setRotateXProgress(cursor.getInt(18));
                        textInfo.setRotateYProgress(cursor.getInt(19));
                        textInfo.setRotateZProgress(cursor.getInt(20));
                        textInfo.setCurveProgress(cursor.getInt(21));
                        textInfo.setLetterSpacing(cursor.getInt(22));
                        textInfo.extraData = cursor.getString(23);
                        textInfo.setExtraLabel(cursor.getString(24));
                        textInfo.setExtraValue(cursor.getString(25));
                        textList.add(textInfo);
                    } while (cursor.moveToNext());
                }
                readableDatabase.close();
                i = templateId;
                componentList = new ArrayList();
                // Only rows of type STICKER are read, so other component rows of the template are
                // not placed on the canvas.
                String componentQuery = "SELECT * FROM " + "COMPONENT_INFO" + " WHERE " + "TEMPLATE_ID" + "='" + i + "' AND " + "TYPE" + " = '" + "STICKER" + "'";
                SQLiteDatabase readableDatabase2 = databaseHelper.getReadableDatabase();
                Cursor componentCursor = readableDatabase2.rawQuery(componentQuery, null);
                if (!(componentCursor == null || componentCursor.getCount() <= 0 || !componentCursor.moveToFirst())) {
                    do {
                        ComponentInfo componentInfo = new ComponentInfo();
                        componentCursor.getInt(0);
                        componentInfo.setTemplateId(componentCursor.getInt(1));
                        componentInfo.posX = componentCursor.getFloat(2);
                        componentInfo.posY = componentCursor.getFloat(3);
                        componentInfo.width = componentCursor.getInt(4);
                        componentInfo.height = componentCursor.getInt(5);
                        componentInfo.rotation = componentCursor.getFloat(6);
                        componentInfo.setYRotation(componentCursor.getFloat(7));
                        componentInfo.resourceName = componentCursor.getString(8);
                        componentInfo.type = componentCursor.getString(9);
                        componentInfo.setOrder(componentCursor.getInt(10));
                        componentInfo.hue = componentCursor.getInt(11);
                        componentInfo.opacity = componentCursor.getInt(12);
                        componentInfo.setRotateXProgress(componentCursor.getInt(13));
                        componentInfo.setRotateYProgress(componentCursor.getInt(14));
                        componentInfo.setRotateZProgress(componentCursor.getInt(15));
                        componentInfo.setScaleProgress(componentCursor.getInt(16));
                        componentInfo.imagePath = componentCursor.getString(17);
                        componentInfo.colorType = componentCursor.getString(18);
                        componentInfo.editable = componentCursor.getInt(19);
                        componentInfo.setTintColor(componentCursor.getInt(20));
                        componentInfo.colorCode = componentCursor.getString(21);
                        componentInfo.setExtraLabel(componentCursor.getString(22));
                        componentInfo.setExtraValue(componentCursor.getString(23));
                        componentList.add(componentInfo);
                    } while (componentCursor.moveToNext());
                }
                readableDatabase2.close();
            } else {
                // Downloaded template: build the components from the sticker and text lists
                textList = new ArrayList();
                componentList = new ArrayList();
                for (int i2 = 0; i2 < stickerList.size(); i2++) {
                    int stickerWidth = computeWidth(Float.parseFloat(stickerList.get(i2).getX()), Float.parseFloat(stickerList.get(i2).getWidth()));
                    int stickerHeight = computeHeight(Float.parseFloat(stickerList.get(i2).getY()), Float.parseFloat(stickerList.get(i2).getHeight()));
                    // Small sizes are raised: below 10 becomes 20 and 11 to 20 becomes 35, while
                    // exactly 10 stays 10. For example 8 gives 20 and 15 gives 35.
                    if (stickerWidth < 10) {
                        stickerWidth = 20;
                    } else if (stickerWidth > 10 && stickerWidth <= 20) {
                        stickerWidth = 35;
                    }
                    if (stickerHeight < 10) {
                        stickerHeight = 20;
                    } else if (stickerHeight > 10 && stickerHeight <= 20) {
                        stickerHeight = 35;
                    }
                    i = stickerWidth;
                    String colorCode = stickerList.get(i2).getColor() != null ? stickerList.get(i2).getColor() : "";
                    // A null or empty rotation counts as 0.
                    float rotation = (stickerList.get(i2).getRotation() == null || stickerList.get(i2).getRotation().equals("")) ? 0.0f : Float.parseFloat(stickerList.get(i2).getRotation());
                    // The sticker's order must be an integer string. Otherwise Integer.parseInt
                    // throws on the worker thread and the load stops.
                    componentList.add(new ComponentInfo(getCurrentTemplateId(DorraTraActivity.this), convertX(Float.parseFloat(stickerList.get(i2).getX())), convertY(Float.parseFloat(stickerList.get(i2).getY())), i, stickerHeight, rotation, 0.0f, "", "STICKER", Integer.parseInt(stickerList.get(i2).getOrder()), 0, 255, 0, 0, 0, 0, stickerList.get(i2).getImagePath(), "colored", 1, 0, colorCode, "", "", null, null));
                }
                for (int i3 = 0; i3 < textInfoList.size(); i3++) {
                    float textX = convertX(Float.parseFloat(textInfoList.get(i3).getX()));
                    float textY = convertY(Float.parseFloat(textInfoList.get(i3).getY()));
                    // Unlike stickers, the text's color must be a value Color.parseColor accepts,
                    // and its rotation and order must be numeric. An empty rotation throws here.
                    textList.add(new TextInfo(getCurrentTemplateId(DorraTraActivity.this), textInfoList.get(i3).getText(), textInfoList.get(i3).getFontName(), Color.parseColor(DorraTraActivity.this.textInfoList.get(i3).getColor()), 100, -16777216, 0, "0", -16777216, 0, textX, textY, computeWidth(Float.parseFloat(textInfoList.get(i3).getX()), Float.parseFloat(DorraTraActivity.this.textInfoList.get(i3).getWidth())), computeTextHeight(Float.parseFloat(textInfoList.get(i3).getY()), Float.parseFloat(DorraTraActivity.this.textInfoList.get(i3).getHeight())), Float.parseFloat(DorraTraActivity.this.textInfoList.get(i3).getRotation()), "TEXT", Integer.parseInt(DorraTraActivity.this.textInfoList.get(i3).getOrder()), 0, 0, 0, 0, 0, "", "", ""));
                }
            }
            databaseHelper.close();
            // The map is rebuilt on each run, so only the entries of the current template are
            // added afterwards.
            componentMap = new HashMap();
            Iterator it = textList.iterator();
            while (it.hasNext()) {
                TextInfo textInfo2 = (TextInfo) it.next();
                // Texts go into the map before components. A component whose order equals a text's
                // order replaces that text, and within one list a later row with a repeated order
                // replaces the earlier one, so duplicates yield a single view.
                componentMap.put(textInfo2.getOrder(), textInfo2);
            }
            Iterator it2 = componentList.iterator();
            while (it2.hasNext()) {
                ComponentInfo componentInfo2 = (ComponentInfo) it2.next();
                componentMap.put(componentInfo2.getOrder(), componentInfo2);
            }
            return true;
        }

        public void onPostExecute(Boolean bool) {
            super.onPostExecute(bool);
            try {
                // A failed dismiss is only logged, so the views are still added.
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The keys are sorted so the views are added in ascending order.
            List keys = new ArrayList(componentMap.keySet());
            Collections.sort(keys);
            int size = keys.size();
            for (int i = 0; i < size; i++) {
                Object obj = componentMap.get(keys.get(i));
                String stickerPath;
                if (obj instanceof ComponentInfo) {
                    ComponentInfo componentInfo = (ComponentInfo) obj;
                    stickerPath = componentInfo.imagePath;
                    // A component with an empty image path gets a view straight away, with no
                    // folder or file check.
                    if (stickerPath.equals("")) {
                        try {
                            StickerView stickerView = new StickerView(DorraTraActivity.this);
                            canvasLayout2.addView(stickerView);
                            stickerView.setCanvasSize(canvasWidth, canvasHeight);
                            stickerView.setParentSize(getMainLayout(DorraTraActivity.this).getWidth(), getMainLayout(DorraTraActivity.this).getHeight());
                            stickerView.setFromAddText(false);
                            stickerView.set_STView_ComponentInfo((ComponentInfo) obj);
                            stickerView.setId(IdGenerator.generateId());
                            stickerView.setScale(scaleX, scaleY);
                            stickerView.setStickerListener(DorraTraActivity.this);
                            stickerView.setBorderVisibility(false);
                            stickerView.controlsVisible = stickerView.setControlsVisible(false);
                            addedCount++;
                        } catch (ArrayIndexOutOfBoundsException e2) {
                            e2.printStackTrace();
                        }
                    } else {
                        // Stickers with a file path need this DCIM folder to exist or be
                        // creatable. If it is neither, a toast is shown and the method returns, so
                        // every later entry in order is never added.
                        if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Poster Design Stickers/category1").exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Poster Design Stickers/category1").mkdirs()) {
                            StickerView stickerView2;
                            if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Poster Design Stickers/category1").exists()) {
                                if (new File(stickerPath).exists()) {
                                    stickerView2 = new StickerView(DorraTraActivity.this);
                                } else {
                                    // Missing sticker with a short file name: download it first
                                    if (new File(stickerPath).getName().replace(".png", "").length() < 7) {
                                        allLoaded = false;
                                        new StickerLoadTask(obj).execute(new String[]{stickerPath});
                                        continue;
                                    }
                                    // Any other missing file is skipped. The error dialog appears
                                    // only on the first such file, and addedCount still rises so
                                    // the skipped sticker counts toward the completion check.
                                    if (firstLoad) {
                                        allLoaded = true;
                                        showErrorDialog();
                                        firstLoad = false;
                                    }
                                    addedCount++;
                                    continue;
                                }
                            } else if (new File(stickerPath).exists()) {
                                stickerView2 = new StickerView(DorraTraActivity.this);
                            } else {
                                if (new File(stickerPath).getName().replace(".png", "").length() < 7) {
                                    allLoaded = false;
                                    new StickerLoadTask(obj).execute(new String[]{stickerPath});
                                    continue;
                                }
                                if (firstLoad) {
                                    allLoaded = true;
                                    showErrorDialog();
                                    firstLoad = false;
                                }
                                addedCount++;
                                continue;
                            }
                            canvasLayout2.addView(stickerView2);
                            stickerView2.setCanvasSize(canvasWidth, canvasHeight);
                            stickerView2.setParentSize(getMainLayout(DorraTraActivity.this).getWidth(), getMainLayout(DorraTraActivity.this).getHeight());
                            stickerView2.setFromAddText(false);
                            stickerView2.controlsVisible = stickerView2.setControlsVisible(false);
                            stickerView2.set_STView_ComponentInfo(componentInfo);
                            stickerView2.setId(IdGenerator.generateId());
                            stickerView2.setScale(scaleX, scaleY);
                            stickerView2.setStickerListener(DorraTraActivity.this);
                            stickerView2.setBorderVisibility(false);
                            addedCount++;
                        } else {
                            Log.d("", "Can't create directory to save image.");
                            Toast.makeText(DorraTraActivity.this, DorraTraActivity.this.getResources().getString(R.string.create_dir_err), 0).show();
                            return;
                        }
                    }
                } else {
                    TextStickerView textStickerView = new TextStickerView(DorraTraActivity.this);
                    canvasLayout2.addView(textStickerView);
                    textStickerView.setParentSize(getMainLayout(DorraTraActivity.this).getWidth(), getMainLayout(DorraTraActivity.this).getHeight());
                    textStickerView.setTVFromAddText(false);
                    textStickerView.setTextInfo((TextInfo) obj, false);
                    textStickerView.setId(IdGenerator.generateId());
                    textStickerView.setScale(DorraTraActivity.this.scaleX, DorraTraActivity.this.scaleY);
                    textStickerView.setOnTV_TouchCallbackListener(DorraTraActivity.this);
                    textStickerView.setBorderVisibility(false);
                    // Each text overwrites these fields, so after the loop they hold the values of
                    // the highest-order text.
                    textFontName = ((TextInfo) obj).fontName;
                    int textColor = ((TextInfo) obj).textColor;
                    int shadowColor = ((TextInfo) obj).shadowColor;
                    textShadowProgress = ((TextInfo) obj).shadowProgress;
                    textAlpha = ((TextInfo) obj).textAlpha;
                    bgDrawableName = ((TextInfo) obj).bgDrawable;
                    backgroundAlpha = ((TextInfo) obj).bgAlpha;
                    float rotation = ((TextInfo) obj).rotation;
                    int bgColor = ((TextInfo) obj).bgColor;
                    addedCount++;
                }
            }
            // The shake plays only when every map entry was added or counted as skipped and no
            // download is pending. An entry that threw inside the try above is not counted, which
            // also stops it.
            if (componentMap.size() == addedCount && allLoaded) {
                progressDialog.dismiss();
                new YoYo.AnimationComposer(Techniques.Shake).duration(700).repeat(1).playOn(canvasLayout2);
            }
        }
    }

    /**
     * Reads the selected design item into the activity's fields, then starts drawing the logo
     * image for USER items.
     */
    public class TemplateLoadTask extends AsyncTask<String, Integer, Boolean> {
        public int i;
        public String versionNumber;

        public TemplateLoadTask(SystemUiVisibilityListener systemUiVisibilityListener) {
            this.i = 0;
            this.versionNumber = "1";
        }

        public void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled. The component load dismisses it when it finishes.
            progressDialog = new ProgressDialog(DorraTraActivity.this);
            progressDialog.setMessage(DorraTraActivity.this.getResources().getString(R.string.plzwait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        public Boolean doInBackground(String[] strArr) {
            int i = 0;
            // Only load type 0 takes the index from the first argument, which must be an integer
            // string. Every other load type uses item 0, so layerList must not be empty.
            if (getLoadType(DorraTraActivity.this) == 0) {
                i = Integer.parseInt(strArr[0]);
            }
            this.i = i;
            DesignItem designItem = (DesignItem) DorraTraActivity.this.layerList.get(this.i);
            templateId = designItem.templateId;
            fontStyle = designItem.fontStyle;
            hexValue = designItem.getHexValue();
            aspectRatio = designItem.getAspectRatio();
            imagePath = designItem.getImagePath();
            String angleValue = designItem.getDefaultAngle();
            colorValue = designItem.getColorValue();
            emptyText = designItem.getEmptyText();
            echoInt(DorraTraActivity.this, designItem.getFrameId());
            echoIntValue(DorraTraActivity.this, designItem.getBackgroundId());
            // The default angle is parsed last. If it is not an integer string, the fields above
            // are already set when the exception is thrown.
            defaultAngle = Integer.parseInt(angleValue);
            return true;
        }

        @Obsolete
        public void onPostExecute(Boolean bool) {
            super.onPostExecute(bool);
            // versionNumber is "1" from the constructor, so valueOf is "1". A non-numeric value
            // would throw here.
            String valueOf = String.valueOf(Integer.parseInt(versionNumber));
            // Only items of type USER are drawn. Any other type leaves the canvas as it is.
            if (((DesignItem) DorraTraActivity.this.layerList.get(i)).getType().equals("USER")) {
                // Load type 0 draws with the hex value, and any other load type draws with the
                // font style.
                if (getLoadType(DorraTraActivity.this) != 0) {
                    DorraTraActivity dorraTraActivity = DorraTraActivity.this;
                    dorraTraActivity.loadLogoImage(dorraTraActivity.aspectRatio, valueOf, dorraTraActivity.fontStyle, "created");
                } else {
                    DorraTraActivity dorraTraActivity = DorraTraActivity.this;
                    dorraTraActivity.loadImageIntoCanvas(dorraTraActivity.aspectRatio, valueOf, dorraTraActivity.hexValue, "created");
                }
            }
        }
    }
}
