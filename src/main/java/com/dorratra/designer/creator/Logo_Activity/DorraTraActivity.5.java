package com.dorratra.designer.creator.Logo_Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import c.a.a.o;
import com.dorratra.designer.creator.R;
import com.yalantis.ucrop.UCropActivity;

import d.c.a.g.g_2;
import d.j.b.a.g.a.Ok;
import app.billing.ActivityCallbacks;
import app.data.ProductDetails;
import app.dorratra.listeners.ImageLoadListener2;
import app.dorratra.listeners.PosterDismissListener;
import app.dorratra.listeners.SaveImageRunnable;
import app.dorratra.editor.core.sticker.StickerView;
import app.dorratra.editor.core.text.TextInfo;
import app.dorratra.editor.core.text.TextStickerView;
import app.dorratra.editor.core.util.AppConstants;
import app.dorratra.editor.core.util.ColorListener;
import app.dorratra.editor.core.util.IdGenerator;
import app.dorratra.editor.core.util.SeekListener;
import app.dorratra.editor.core.callbacks.EditorHost;
import app.dorratra.editor.core.callbacks.ViewDragListener;
import app.dorratra.editor.core.db.DatabaseHelper;

import java.io.File;

public class DorraTraActivity extends Logo_Maker_ShapeActivity implements View.OnClickListener, ActivityCallbacks, SeekBar.OnSeekBarChangeListener, EditorHost, SeekListener, ColorListener, ViewDragListener, StickerView.StickerListener, TextStickerView.TextStickerListener {

   
    public String aspectRatio;
    public ImageView backgroundBlurImage;
    public String backgroundMode;
    public Bitmap canvasBitmap;
    public RelativeLayout canvasLayout;
    /**
     * Static, so it is shared by every instance. Stickers and text views are children of this
     * layout.
     */
    public static RelativeLayout canvasLayout2;
    public float canvasWidth;
    public float canvasHeight;
    public int textCurve;
    public Animation hideAnimation;
    public Animation showAnimation;
    public int savedProgress;
    public TextView filterTabLabel;
    public LinearLayout pickerContainer;
    public ImageView backgroundImage;
    /**
     * setImageAlpha uses a 0 to 255 scale, so 80 means about 31% opacity.
     */
    public int alphaProgress = 80;
    public int blurProgress = 0;
    public int backgroundAlpha = 0;
    public RelativeLayout panelTwelve;
    public boolean fromCrop = false;
    public TextView statusText;
    public int textShadowProgress = 0;
    public float lineSpacing = 0.0f;
    public float letterSpacing = 0.0f;
    public TextView curveLabel;
    public RelativeLayout colorLayout2;
    public RelativeLayout blackColorPanel, colorLayout;
    public ImageView backgroundImage2;
    public static ImageView previewImage;
    public SeekBar stickerHueSeekBar, hueSeekBar;
    public int defaultAngle = 90;
    public String hexValue = "";
    public int selectedIndex = 0;


    /**
     * Each case pushes the progress to every selected child of canvasLayout2. If several children
     * are selected, all of them change. If none is selected, nothing changes.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {

            case R.id.alpha_seekBar: {
                int childCount = canvasLayout2.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = canvasLayout2.getChildAt(i);
                    if ((childAt instanceof StickerView) && ((StickerView) childAt).isStickerSelected()) {

                        ((StickerView) childAt).setSTAlphaProg(progress);
                    }
                }
                return;
            }
            // textShadowProgress is recorded only when a selected text exists.
            case R.id.seekBar_shadow: {
                int childCount2 = canvasLayout2.getChildCount();
                for (int i2 = 0; i2 < childCount2; i2++) {
                    View childAt2 = canvasLayout2.getChildAt(i2);
                    if ((childAt2 instanceof TextStickerView) && ((TextStickerView) childAt2).isTextSelected()) {
                        ((TextStickerView) childAt2).setTVTextShadowProg(progress);
                        textShadowProgress = progress;
                    }
                }
                return;
            }
            case R.id.seekBar2: {
                // savedProgress is stored even when no text is selected, unlike the shadow and
                // background alpha values.
                savedProgress = progress;
                int childCount3 = canvasLayout2.getChildCount();

                for (int i3 = 0; i3 < childCount3; i3++) {
                    View childAt3 = canvasLayout2.getChildAt(i3);

                    if ((childAt3 instanceof TextStickerView) && ((TextStickerView) childAt3).isTextSelected()) {
                        ((TextStickerView) childAt3).setTVTextAlpha(progress);

                    }
                }
                return;
            }
            case R.id.seekBar3: {
                int childCount4 = canvasLayout2.getChildCount();
                for (int i4 = 0; i4 < childCount4; i4++) {
                    View childAt4 = canvasLayout2.getChildAt(i4);
                    if ((childAt4 instanceof TextStickerView) && ((TextStickerView) childAt4).isTextSelected()) {

                        ((TextStickerView) childAt4).setTVBgAlpha(progress);
                        backgroundAlpha = progress;
                    }
                }
                return;
            }
            case R.id.seekLineSpacing: {
                // The division is done on ints before the cast, so progress 7 gives 3.0 and
                // spacing changes only every second step.
                lineSpacing = (float) (progress / 2);
                // Only the spacing cases check for a null canvasLayout2. The other cases need it
                // set before any seek bar moves.
                if (canvasLayout2 != null) {
                    int childCount5 = canvasLayout2.getChildCount();
                    for (int i5 = 0; i5 < childCount5; i5++) {
                        View childAt5 = canvasLayout2.getChildAt(i5);
                        if ((childAt5 instanceof TextStickerView) && ((TextStickerView) childAt5).isTextSelected()) {

                            ((TextStickerView) childAt5).applyLineSpacing(lineSpacing);
                        }
                    }
                    return;
                }
                return;
            }
            case R.id.seekLetterSpacing: {
                // Also divided as ints first, so progress 10 gives 3.0 and progress 11 gives 3.0
                // too.
                letterSpacing = (float) (progress / 3);
                if (canvasLayout2 != null) {
                    int childCount6 = canvasLayout2.getChildCount();
                    for (int i6 = 0; i6 < childCount6; i6++) {
                        View childAt6 = canvasLayout2.getChildAt(i6);
                        if ((childAt6 instanceof TextStickerView) && ((TextStickerView) childAt6).isTextSelected()) {
                            ((TextStickerView) childAt6).applyLetterSpacing(letterSpacing);
                        }
                    }
                    return;
                }
                return;
            }
            case R.id.seek_blur:
                // A progress of 0 hides the blur image, and blurProgress keeps the last non-zero
                // value.
                if (progress != 0) {
                    backgroundBlurImage.setVisibility(View.VISIBLE);
                    this.blurProgress = progress;
                    // setImageAlpha exists from API 16. On older versions only the visibility
                    // changes.
                    if (Build.VERSION.SDK_INT >= 16) {
                        backgroundBlurImage.setImageAlpha(progress);
                        return;
                    }
                    return;
                }
                backgroundBlurImage.setVisibility(View.GONE);
                return;
            // Each change feeds canvasBitmap into the tone builder and then replaces canvasBitmap
            // with the result, so the next change starts from the previous output. canvasLayout is
            // resized to match the new bitmap.
            case R.id.seek_tailys:
                backgroundBlurImage.setVisibility(View.GONE);
                defaultAngle = progress;
                // A selectedIndex of 0 records the angle but leaves the bitmap as it is.
                if (selectedIndex != 0) {
                    Bitmap newToneImage = AppConstants.createToneBitmap(this, selectedIndex, canvasBitmap, hueSeekBar);
                    canvasLayout.getLayoutParams().width = newToneImage.getWidth();
                    canvasLayout.getLayoutParams().height = newToneImage.getHeight();
                    canvasLayout.postInvalidate();
                    canvasLayout.requestLayout();
                    backgroundImage2.setImageBitmap(newToneImage);
                    canvasBitmap = newToneImage;
                    return;
                }
                return;
            case R.id.seek:

                alphaProgress = progress;
                if (Build.VERSION.SDK_INT >= 16) {
                    backgroundImage.setImageAlpha(alphaProgress);
                    return;
                }
                return;
            case R.id.hue_seekBar:
                int childCount7 = canvasLayout2.getChildCount();
                for (int i7 = 0; i7 < childCount7; i7++) {
                    View childAt7 = canvasLayout2.getChildAt(i7);
                    if ((childAt7 instanceof StickerView) && ((StickerView) childAt7).isStickerSelected()) {
                        ((StickerView) childAt7).set_Sticker_HueProg(progress);
                    }
                }
                return;
            case R.id.seekTextCurve:
                // The curve is centred on a progress of 360, so progress 360 gives 0, 0 gives -360
                // and 720 gives 360. Progress 352 through 360 all end up as -8.
                textCurve = seekBar.getProgress() - 360;
                // Values just below zero are snapped to -8
                if (textCurve <= 0 && textCurve >= -8) {
                    this.textCurve = -8;
                }
                int childCount8 = canvasLayout2.getChildCount();
                for (int i8 = 0; i8 < childCount8; i8++) {
                    View childAt8 = canvasLayout2.getChildAt(i8);
                    if ((childAt8 instanceof TextStickerView) && ((TextStickerView) childAt8).isTextSelected()) {
                        ((TextStickerView) childAt8).refreshCurve();
                    }
                }
                return;
            case R.id.seekShadowBlur:
                int childCount9 = canvasLayout2.getChildCount();
                for (int i9 = 0; i9 < childCount9; i9++) {
                    View childAt9 = canvasLayout2.getChildAt(i9);
                    if ((childAt9 instanceof TextStickerView) && ((TextStickerView) childAt9).isTextSelected()) {
                        ((TextStickerView) childAt9).applyShadowBlur(progress);
                    }
                }
                return;
            default:
                return;
        }
    }

    public void addSticker(String resName, String stickerPath, Bitmap bitmap) {
        // The show animation plays only when the panel was hidden, so adding more stickers does
        // not replay it.
        if (blackColorPanel.getVisibility() == View.GONE) {
            blackColorPanel.setVisibility(View.VISIBLE);
            blackColorPanel.startAnimation(this.showAnimation);
        }
        // backgroundMode must be non-null here. "white" shows colorLayout, and any other value
        // shows colorLayout2.
        if (backgroundMode.equals("white")) {
            colorLayout.setVisibility(View.VISIBLE);
            colorLayout2.setVisibility(View.GONE);
        } else {
            colorLayout.setVisibility(View.GONE);
            colorLayout2.setVisibility(View.VISIBLE);
        }
        // The hue is reset here because rank reads it back below, so every new sticker starts at
        // hue progress 1.
        stickerHueSeekBar.setProgress(1);
        clearSelection();

        // ProductDetails fields are reused under other names. scaleX and scaleY are saved as POS_X
        // and POS_Y, and height and depth are saved as WIDHT and HEIGHT. saveStickerInfo relies on
        // this mapping.
        ProductDetails stickerInfo = new ProductDetails();
        // The 70 offset is half the 140 extent set below, which puts the new sticker at the centre
        // of canvasLayout.
        stickerInfo.scaleX = (canvasLayout.getWidth() / 2) - Ok.a(this, 70.0f);
        stickerInfo.scaleY = (canvasLayout.getHeight() / 2) - Ok.a(this, 70.0f);
        stickerInfo.height = Ok.a(this, 140.0f);
        stickerInfo.depth = Ok.a(this, 140.0f);
        stickerInfo.ratio = 0.0f;
        stickerInfo.caption = resName;
        stickerInfo.image = bitmap;
        stickerInfo.note = backgroundMode;
        stickerInfo.hint = "STICKER";
        // STC_OPACITY is stored as 255, the full opacity.
        stickerInfo.size = 255;
        stickerInfo.priority = 0;
        stickerInfo.tag = stickerPath;
        stickerInfo.rank = (stickerHueSeekBar.getProgress());
        stickerInfo.detail = "0,0";
        StickerView stickerView = new StickerView(this);
        stickerView.setCanvasSize(this.canvasWidth, this.canvasHeight);
        stickerView.setLayoutSize(canvasLayout.getWidth(), canvasLayout.getHeight());
        stickerView.setFromAddText(true);
        stickerView.set_STView_ComponentInfo(stickerInfo);
        stickerView.setId(IdGenerator.nextId());
        // The initial state is captured after the component info is applied, so it holds the
        // configured position and size.
        stickerView.initialState = stickerView.captureState(true);
        canvasLayout2.addView(stickerView);
        stickerView.setStickerListener((StickerView.StickerListener) this);
        // Selection comes last, once the view is in the layout and the listener is attached.
        stickerView.setStickerSelected(true);
    }


    /**
     * The image is loaded from hexValue rather than from the arguments, and the arguments are
     * passed on to the load listener. If that file is missing, only the picker is hidden.
     */
    public void loadImageIntoCanvas(String url, String colorCode, String path, String name) {
        pickerContainer.setVisibility(View.GONE);
        String path1 = hexValue;
        if (new File(path1).exists()) {
            d.c.a.l_2<Bitmap> asBitmap = d.c.a.c_2.d(getApplicationContext()).b();
            asBitmap.a(path1);
            g_2 requestOptions = new g_2();

            // A square target sized to the longer canvas side is requested. For example, a 1080 by
            // 720 canvas asks for 1080 by 1080.
            int canvasW = (int) (canvasWidth <= canvasHeight ? canvasHeight : canvasWidth);
            asBitmap.a(requestOptions.b(canvasW, canvasW).a(true));
            asBitmap.a(new ImageLoadListener2(this, url, path, name));
            asBitmap.b();
        }
    }


    /**
     * Saving runs on a separate thread, while a non-cancelable dialog blocks input until it is
     * dismissed.
     */
    public void saveDesign(boolean saveFlag) {
        o dialog = new o(DorraTraActivity.this, 5);
        c.a.a.c_2 progressHelper = dialog.l();
        progressHelper.e = Color.parseColor("#D81B60");
        progressHelper.a();
        dialog.f(getResources().getString(R.string.plzwait));
        dialog.setCancelable(false);
        dialog.show();
        new Thread(new SaveImageRunnable(this, saveFlag, dialog)).start();
        dialog.setOnDismissListener(new PosterDismissListener(this));
    }

    /**
     * Writes one row per child of canvasLayout2. The child index is stored as ORDER_, which is
     * also the drawing order, because later children draw on top.
     */
    public void saveTextInfos(long templateId, DatabaseHelper databaseHelper) {
        int childCount = canvasLayout2.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = canvasLayout2.getChildAt(i);
            // Every child that is not a TextStickerView is passed on as a sticker. saveStickerInfo
            // casts it to StickerView, so any other child type throws.
            if (childAt instanceof TextStickerView) {

                TextInfo info = ((TextStickerView) childAt).getTVTextInfo();

                // A long template id is narrowed to int here. Ids beyond the int range wrap
                // around.
                info.templateId = (int) templateId;
                info.order = i;
                info.type = "TEXT";
                // A writable database is opened and closed once for each child.
                SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                // Column names must match the TEXT_INFO table exactly, including WIDHT and ORDER_.
                contentValues.put("TEMPLATE_ID", info.templateId);
                contentValues.put("TEXT", info.text);
                contentValues.put("FONT_NAME", info.fontName);
                contentValues.put("TEXT_COLOR", info.textColor);
                contentValues.put("TEXT_ALPHA", info.textAlpha);
                contentValues.put("SHADOW_COLOR", info.shadowColor);
                contentValues.put("SHADOW_PROG", info.shadowProg);
                contentValues.put("BG_DRAWABLE", info.bgDrawable);
                contentValues.put("BG_COLOR", info.bgColor);
                contentValues.put("BG_ALPHA", info.bgAlpha);
                contentValues.put("POS_X", info.posX);
                contentValues.put("POS_Y", info.posY);
                contentValues.put("WIDHT", info.width);
                contentValues.put("HEIGHT", info.height);
                contentValues.put("ROTATION", info.rotation);
                contentValues.put("TYPE", info.type);
                contentValues.put("ORDER_", info.order);
                contentValues.put("XROTATEPROG", info.xRotateProg);
                contentValues.put("YROTATEPROG", info.yRotateProg);
                contentValues.put("ZROTATEPROG", info.zRotateProg);
                contentValues.put("CURVEPROG", info.curveProg);
                contentValues.put("FIELD_ONE", info.fieldOne);
                contentValues.put("FIELD_TWO", info.fieldTwo);
                contentValues.put("FIELD_THREE", info.fieldThree);
                contentValues.put("FIELD_FOUR", info.fieldFour);
                new StringBuilder().append("TEXT ID ").append(writableDatabase.insert("TEXT_INFO", null, contentValues));
                writableDatabase.close();
            } else {
                saveStickerInfo(templateId, i, 8072, databaseHelper);
            }
        }
    }

    /**
     * childIndex must refer to a StickerView in canvasLayout2. The width field of the component
     * info is used to hold the template id, so it gets overwritten on each save.
     */
    public void saveStickerInfo(long templateId, int childIndex, int code, DatabaseHelper dbHelper) {
        ProductDetails stickerInfo = ((StickerView) canvasLayout2.getChildAt(childIndex)).get_ST_ComponentInfo();
        stickerInfo.width = (int) templateId;
        stickerInfo.hint = "STICKER";
        stickerInfo.order = childIndex;
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("TEMPLATE_ID", stickerInfo.width);
        contentValues.put("POS_X", stickerInfo.scaleX);
        contentValues.put("POS_Y", stickerInfo.scaleY);
        contentValues.put("WIDHT", stickerInfo.height);
        contentValues.put("HEIGHT", stickerInfo.depth);
        contentValues.put("ROTATION", stickerInfo.ratio);
        contentValues.put("Y_ROTATION", stickerInfo.score);
        contentValues.put("RES_ID", stickerInfo.caption);
        contentValues.put("TYPE", stickerInfo.hint);
        contentValues.put("ORDER_", stickerInfo.order);
        contentValues.put("STC_COLOR", stickerInfo.priority);
        contentValues.put("STC_OPACITY", stickerInfo.size);
        contentValues.put("XROTATEPROG", stickerInfo.margin);
        contentValues.put("YROTATEPROG", stickerInfo.padding);
        contentValues.put("ZROTATEPROG", stickerInfo.inset);
        contentValues.put("STC_SCALE", stickerInfo.spacing);
        contentValues.put("STKR_PATH", stickerInfo.tag);
        String str = "COLORTYPE";
        String str2 = stickerInfo.note;
        // A sticker that has no note is saved with the colour type "colored".
        if (str2 == null) {
            str2 = "colored";
        }
        contentValues.put(str, str2);
        contentValues.put("STC_HUE", stickerInfo.rank);
        contentValues.put("FIELD_ONE", stickerInfo.count);
        contentValues.put("FIELD_TWO", stickerInfo.detail);
        contentValues.put("FIELD_THREE", stickerInfo.label);
        contentValues.put("FIELD_FOUR", stickerInfo.footer);
        Log.e("insert sticker", stickerInfo.scaleX + " ," + stickerInfo.scaleY + " ," + stickerInfo.height + " ," + stickerInfo.depth + " ," + stickerInfo.ratio + " ," + stickerInfo.score + " ," + stickerInfo.caption);
        Log.e("insert id", "" + writableDatabase.insert("COMPONENT_INFO", null, contentValues));
        writableDatabase.close();
    }

    /**
     * Type 104 sends a picked file to crop. An empty pathPos builds a built-in asset name from the
     * type. Any other path is added as a file sticker.
     */
    @Override
    public void onStickerItemSelected(int drawable, int type, String pathPos, String posType) {
        pickerContainer.setVisibility(View.GONE);
        previewImage.setVisibility(View.VISIBLE);

        if (panelTwelve.getVisibility() == View.VISIBLE) {
            this.panelTwelve.startAnimation(this.hideAnimation);
            this.panelTwelve.setVisibility(View.GONE);
        }
        if (type == 104) {
            // Picked image goes through uCrop at the template's aspect ratio
            if (pathPos!=null) {
                fromCrop = true;
                Uri fromFile = Uri.fromFile(new File(pathPos));
                // The millisecond timestamp gives each crop its own cache file, so an earlier
                // result is never overwritten.
                Uri fromFile2 = Uri.fromFile(new File(getCacheDir(), "SampleCropImage" + System.currentTimeMillis() + ".png"));
                // aspectRatio must have the form "X:Y" with integers. For example, "16:9" gives X
                // 16 and Y 9. Any other form throws before the crop starts.
                String[] split = aspectRatio.split(":");
                int parseInt = Integer.parseInt(split[0]);
                int parseInt2 = Integer.parseInt(split[1]);
                Bundle bundle = new Bundle();
                // PNG output keeps transparency in the cropped image.
                bundle.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.PNG.name());
                bundle.putInt("com.yalantis.ucrop.ToolbarColor", getResources().getColor(R.color.colorPrimary));
                bundle.putInt("com.yalantis.ucrop.UcropColorWidgetActive", getResources().getColor(R.color.colorPrimary));
                // Freestyle crop is off, so the crop box stays locked to the template ratio.
                bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false);
                Intent intent = new Intent();
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("com.yalantis.ucrop.InputUri", fromFile);
                bundle2.putParcelable("com.yalantis.ucrop.OutputUri", fromFile2);
                bundle2.putAll(bundle);
                bundle2.putFloat("com.yalantis.ucrop.AspectRatioX", (float) parseInt);
                bundle2.putFloat("com.yalantis.ucrop.AspectRatioY", (float) parseInt2);
                intent.setClass(this, UCropActivity.class);
                intent.putExtras(bundle2);
                // Request code 69 identifies this crop when the result comes back.
                startActivityForResult(intent, 69);
            }
        } else if (pathPos.equals("")) {
            String str2;
            if (type == 33) {
                StringBuilder sb = new StringBuilder();
                sb.append("sticker_offer_");
                // drawable is zero-based and asset names are one-based. Type 33 with drawable 0
                // gives "sticker_offer_1".
                sb.append(drawable + 1);
                str2 = sb.toString();
            } else if (type == 34) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("sticker_sale_");
                sb2.append(drawable + 1);
                str2 = sb2.toString();
            } else if (type == 35) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append("sticker_banner_");
                sb3.append(drawable + 1);
                str2 = sb3.toString();
            } else if (type == 36) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append("sticker_ribbon_");
                sb4.append(drawable + 1);
                str2 = sb4.toString();
            } else if (type == 37) {
                StringBuilder sb5 = new StringBuilder();
                sb5.append("sticker_sport_");
                sb5.append(drawable + 1);
                str2 = sb5.toString();
            } else if (type == 38) {
                StringBuilder sb6 = new StringBuilder();
                sb6.append("sticker_birthday_");
                sb6.append(drawable + 1);
                str2 = sb6.toString();
            } else if (type == 39) {
                StringBuilder sb7 = new StringBuilder();
                sb7.append("sticker_decoration_");
                sb7.append(drawable + 1);
                str2 = sb7.toString();
            } else if (type == 40) {
                StringBuilder sb8 = new StringBuilder();
                sb8.append("sticker_party_");
                sb8.append(drawable + 1);
                str2 = sb8.toString();
            } else if (type == 41) {
                StringBuilder sb9 = new StringBuilder();
                sb9.append("sticker_love_");
                sb9.append(drawable + 1);
                str2 = sb9.toString();
            } else if (type == 42) {
                StringBuilder sb10 = new StringBuilder();
                sb10.append("sticker_music_");
                sb10.append(drawable + 1);
                str2 = sb10.toString();
            } else if (type == 43) {
                StringBuilder sb11 = new StringBuilder();
                sb11.append("sticker_festival_");
                sb11.append(drawable + 1);
                str2 = sb11.toString();
            } else if (type == 44) {
                StringBuilder sb12 = new StringBuilder();
                sb12.append("sticker_nature_");
                sb12.append(drawable + 1);
                str2 = sb12.toString();
            } else if (type == 45) {
                StringBuilder sb13 = new StringBuilder();
                sb13.append("sticker_car_");
                sb13.append(drawable + 1);
                str2 = sb13.toString();
            } else if (type == 46) {
                StringBuilder sb14 = new StringBuilder();
                sb14.append("sticker_emoji_");
                sb14.append(drawable + 1);
                str2 = sb14.toString();
            } else if (type == 47) {
                StringBuilder sb15 = new StringBuilder();
                sb15.append("sticker_college_");
                sb15.append(drawable + 1);
                str2 = sb15.toString();
            } else if (type == 48) {
                StringBuilder sb16 = new StringBuilder();
                sb16.append("sticker_coffe_");
                sb16.append(drawable + 1);
                str2 = sb16.toString();
            } else if (type == 49) {
                StringBuilder sb17 = new StringBuilder();
                sb17.append("sticker_halloween_");
                sb17.append(drawable + 1);
                str2 = sb17.toString();
            } else if (type == 50) {
                StringBuilder sb18 = new StringBuilder();
                // Type 50 is a shape, not a sticker. It uses "shap" with no underscore and the
                // "white" mode.
                sb18.append("shap");
                sb18.append(drawable + 1);
                setBackgroundMode("white", sb18.toString());
                return;
            } else if (type == 51) {
                StringBuilder sb19 = new StringBuilder();
                sb19.append("sticker_animal_");
                sb19.append(drawable + 1);
                str2 = sb19.toString();
            } else if (type == 52) {
                StringBuilder sb20 = new StringBuilder();
                sb20.append("sticker_cartoon_");
                sb20.append(drawable + 1);
                str2 = sb20.toString();
            } else {
                // An unknown type with an empty path only resets the mode and adds nothing.
                this.backgroundMode = "colored";
                return;
            }
            setBackgroundMode("colored", str2);
        } else {
            this.statusText.setVisibility(View.VISIBLE);
            if (w().j() >= 1) {
                w().o();
            }
            // This must be set before addSticker, which reads backgroundMode to pick the colour
            // panel and stores it on the sticker.
            this.backgroundMode = posType;
            addSticker("", pathPos, null);
        }
    }
}
