package com.dorratra.designer.creator.Logo_Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.content.FileProvider;

import b.l.a.F;
import b.l.a.S;
import b.l.a.k_2;

import com.dorratra.designer.creator.R;
import app.billing.ActivityCallbacks;
import com.dorratra.designer.creator.fragments.EditingFragment;
import com.dorratra.designer.creator.interfaces.EditorListener;
import com.dorratra.designer.creator.interfaces.ViewDragListener;
import com.dorratra.designer.creator.listeners.ImagePickDialogListener;
import com.dorratra.designer.creator.sticker.StickerView;
import com.dorratra.designer.creator.text.TextInfo;
import com.dorratra.designer.creator.text.TextStickerView;
import com.dorratra.designer.creator.utils.AppConstants;
import com.dorratra.designer.creator.utils.ColorListener;
import com.dorratra.designer.creator.utils.IdGenerator;
import com.dorratra.designer.creator.utils.SeekListener;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.model.AspectRatio;

import d.j.b.a.g.a.Ok;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Editor screen for building a logo. It handles results from the text editor, image pickers and
 * the uCrop cropper, and applies them to the canvas or the editing fragment.
 */
public class DorraTraActivity extends Logo_Maker_ShapeActivity implements View.OnClickListener, ActivityCallbacks, SeekBar.OnSeekBarChangeListener, EditorListener, SeekListener, ColorListener, ViewDragListener, StickerView.StickerListener, TextStickerView.TextStickerListener {

    public static ImageView backgroundImage2;
    public static RelativeLayout canvasLayout2;
    public SeekBar seekBar;
    public SeekBar textAlphaSeekBar;
    public RelativeLayout canvasLayout;
    public File outputFile;
    public String colorValue;
    public SeekBar shadowSeekBar;
    public RelativeLayout overlayLayout;
    public SeekBar backgroundAlphaSeekBar;
    public RelativeLayout panelTwelve;
    public RelativeLayout containerLayout;
    public TextView statusText;
    public LinearLayout backgroundLayout;
    public LinearLayout bottomToolbar;
    public TextView labelText;
    public TextView valueText;
    public Animation hideAnimation;
    public Animation showAnimation;
    public String imageFlag;
    public ImageView backgroundImageView;
    public String imagePath;
    public String aspectRatio;
    public float canvasWidth;
    public float canvasHeight;
    public List<WeakReference<k_2>> fragmentRefs = new ArrayList<>();
    public int textShadowProgress = 0;
    public int textAlpha = 100;
    public int backgroundAlpha = 0;
    public String bgDrawableName = "0";
    /**
     * When true, the next text-editor result updates the last child of canvasLayout2 instead of
     * adding a new sticker. Both a successful and a cancelled result clear it.
     */
    public boolean isDirty = false;
    public String textFontName = "";
    /**
     * When true, the next crop result is drawn straight onto the canvas. Otherwise it opens
     * EditingFragment. It is reset after each crop result that carries an output URI.
     */
    public boolean fromCrop = false;
    public boolean cropPending = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Bundle bundle;
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK results are applied. Any other result code skips to the end, where a
        // cancelled text edit clears isDirty.
        if (resultCode == -1) {
            this.overlayLayout.setVisibility(8);
            // A null intent is accepted only for requests 805, 4 and 808. Any other request
            // without data shows the pick-image prompt below instead.
            if (intent != null || requestCode == 805 || requestCode == 4 || requestCode == 808) {
                // Only the 808 branch assigns this, so it is still null when request 4 passes it
                // to applyIntentExtras.
                bundle = null;
                // Result of the text editor: add a new text sticker or update the last one
                if (requestCode == 808) {
                    bundle = intent.getExtras();
                    TextInfo textInfo = new TextInfo();
                    textInfo.x = bundle.getFloat("X", 0.0f);
                    textInfo.y = bundle.getFloat("Y", 0.0f);
                    textInfo.width = bundle.getInt("wi", Ok.a(this, 200.0f));
                    textInfo.height = bundle.getInt("he", Ok.a(this, 200.0f));
                    textInfo.text = bundle.getString("text", "");
                    textInfo.fontName = bundle.getString("font_Name", "");
                    textInfo.textColor = bundle.getInt("textColor", Color.parseColor("#4149b6"));
                    textInfo.textAlpha = bundle.getInt("textAlpha", 100);
                    textInfo.shadowColor = bundle.getInt("textShadowColor", Color.parseColor("#7641b6"));
                    textInfo.shadowProgress = bundle.getInt("textShadowProg", 5);
                    textInfo.bgColor = bundle.getInt("backgroundColor", 0);
                    textInfo.bgDrawable = bundle.getString("backgroundDrawable", "0");
                    textInfo.bgAlpha = bundle.getInt("backgroundAlpha", 255);
                    textInfo.rotation = bundle.getFloat("anim_rotation", 0.0f);
                    textInfo.fieldTwo = bundle.getString("field_two", "");
                    Log.e("double tab 22", "" + bundle.getFloat("X", 0.0f) + " ," + bundle.getFloat("Y", 0.0f));
                    this.textFontName = bundle.getString("font_Name", "");
                    bundle.getInt("textColor", Color.parseColor("#4149b6"));
                    bundle.getInt("textShadowColor", Color.parseColor("#7641b6"));
                    this.textShadowProgress = bundle.getInt("textShadowProg", 0);
                    this.textAlpha = bundle.getInt("textAlpha", 100);
                    this.bgDrawableName = bundle.getString("backgroundDrawable", "0");
                    this.backgroundAlpha = bundle.getInt("backgroundAlpha", 255);
                    bundle.getFloat("anim_rotation", 0.0f);
                    bundle.getInt("backgroundColor", 0);
                    // This assumes the last child of canvasLayout2 is the TextStickerView being
                    // re-edited. Any other view type in that position makes the cast throw
                    // ClassCastException.
                    if (this.isDirty) {
                        RelativeLayout relativeLayout2 = canvasLayout2;
                        ((TextStickerView) relativeLayout2.getChildAt(relativeLayout2.getChildCount() - 1)).setTextInfo(textInfo, false);
                        RelativeLayout relativeLayout3 = canvasLayout2;
                        ((TextStickerView) relativeLayout3.getChildAt(relativeLayout3.getChildCount() - 1)).setBorderVisible(true);
                        this.isDirty = false;
                    } else {
                        // Puts the controls back to the defaults for new text: alpha 100, shadow
                        // 0, background alpha 255.
                        this.textAlphaSeekBar.setProgress(100);
                        this.shadowSeekBar.setProgress(0);
                        this.backgroundAlphaSeekBar.setProgress(255);
                        TextStickerView textStickerView = new TextStickerView(this);
                        // The sticker is added before it is configured. Adding it makes it the
                        // last child of canvasLayout2, which is the child a later re-edit updates.
                        canvasLayout2.addView(textStickerView);
                        textStickerView.setTVFromAddText(true);
                        textStickerView.setTextInfo(textInfo, false);
                        textStickerView.setCanvasSize(this.canvasLayout.getWidth(), this.canvasLayout.getHeight());
                        textStickerView.setId(IdGenerator.nextId());
                        textStickerView.setOnTV_TouchCallbackListener(this);
                        textStickerView.setBorderVisible(true);
                    }
                    // The panel is shown and animated only when it is hidden, so the animation
                    // does not replay while it is already on screen.
                    if (this.panelTwelve.getVisibility() == 8) {
                        this.panelTwelve.setVisibility(0);
                        this.panelTwelve.startAnimation(this.showAnimation);
                    }
                }
                // Sends the returned image to the cropper
                if (requestCode == 807) {
                    try {
                        this.statusText.setVisibility(0);
                        long currentTimeMillis = System.currentTimeMillis();
                        // The millisecond timestamp gives every crop its own output file in the
                        // cache directory, so earlier results are not overwritten.
                        Uri uriFromFile = Uri.fromFile(new File(getCacheDir(), "SampleCropImage" + currentTimeMillis + ".png"));
                        StringBuilder sb = new StringBuilder();
                        sb.append("====");
                        sb.append(intent.getData().getPath());
                        Log.e("downaload", sb.toString());
                        Log.e("downaload", "====" + uriFromFile.getPath());
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("com.yalantis.ucrop.ToolbarColor", getResources().getColor(R.color.colorPrimary));
                        // The cropper offers eight preset ratios. Index 0 (1:1) is selected by
                        // default, and free-style cropping is also enabled. Output is PNG.
                        AspectRatio[] aspectRatios = new AspectRatio[8];
                        aspectRatios[0] = new AspectRatio("1:1", 1.0f, 1.0f);
                        aspectRatios[1] = new AspectRatio("3:2", 3.0f, 2.0f);
                        aspectRatios[2] = new AspectRatio("2:3", 2.0f, 3.0f);
                        aspectRatios[3] = new AspectRatio("4:3", 4.0f, 3.0f);
                        aspectRatios[4] = new AspectRatio("3:4", 3.0f, 4.0f);
                        aspectRatios[5] = new AspectRatio("16:9", 16.0f, 9.0f);
                        aspectRatios[6] = new AspectRatio("5:4", 5.0f, 4.0f);
                        aspectRatios[7] = new AspectRatio("4:5", 4.0f, 5.0f);
                        if (aspectRatios.length < 0) {
                            throw new IllegalArgumentException(String.format(Locale.US, "Index [selectedByDefault = %d] cannot be higher than aspect ratio options count [count = %d].", 0, Integer.valueOf(aspectRatios.length)));
                        }
                        // This index must stay below the number of ratio options, which is 8 here.
                        bundle2.putInt("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0);
                        bundle2.putParcelableArrayList("com.yalantis.ucrop.AspectRatioOptions", new ArrayList(Arrays.asList(aspectRatios)));
                        bundle2.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
                        bundle2.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.PNG.name());
                        Intent intent2 = new Intent();
                        Bundle bundle3 = new Bundle();
                        bundle3.putParcelable("com.yalantis.ucrop.InputUri", intent.getData());
                        bundle3.putParcelable("com.yalantis.ucrop.OutputUri", uriFromFile);
                        bundle3.putAll(bundle2);
                        intent2.setClass(this, UCropActivity.class);
                        intent2.putExtras(bundle3);
                        // Both crop launches use request code 69, so their results arrive in the
                        // cropper branch below.
                        startActivityForResult(intent2, 69);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Sends the image stored in outputFile to the cropper
                if (requestCode == 805) {
                    try {
                        this.statusText.setVisibility(0);
                        long currentTimeMillis2 = System.currentTimeMillis();
                        Uri uriFromFile2 = Uri.fromFile(new File(getCacheDir(), "SampleCropImage" + currentTimeMillis2 + ".png"));
                        Log.e("downaload", "====" + uriFromFile2.getPath());
                        Bundle bundle4 = new Bundle();
                        bundle4.putInt("com.yalantis.ucrop.ToolbarColor", getResources().getColor(R.color.colorPrimary));
                        AspectRatio[] aspectRatios2 = new AspectRatio[8];
                        aspectRatios2[0] = new AspectRatio("1:1", 1.0f, 1.0f);
                        aspectRatios2[1] = new AspectRatio("3:2", 3.0f, 2.0f);
                        aspectRatios2[2] = new AspectRatio("2:3", 2.0f, 3.0f);
                        aspectRatios2[3] = new AspectRatio("4:3", 4.0f, 3.0f);
                        aspectRatios2[4] = new AspectRatio("3:4", 3.0f, 4.0f);
                        aspectRatios2[5] = new AspectRatio("16:9", 16.0f, 9.0f);
                        aspectRatios2[6] = new AspectRatio("5:4", 5.0f, 4.0f);
                        aspectRatios2[7] = new AspectRatio("4:5", 4.0f, 5.0f);
                        if (aspectRatios2.length < 0) {
                            throw new IllegalArgumentException(String.format(Locale.US, "Index [selectedByDefault = %d] cannot be higher than aspect ratio options count [count = %d].", 0, Integer.valueOf(aspectRatios2.length)));
                        }
                        bundle4.putInt("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0);
                        bundle4.putParcelableArrayList("com.yalantis.ucrop.AspectRatioOptions", new ArrayList(Arrays.asList(aspectRatios2)));
                        bundle4.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
                        bundle4.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.PNG.name());
                        // The authority must match a FileProvider declared as packageName +
                        // ".provider". If outputFile lies outside that provider's configured
                        // paths, getUriForFile throws IllegalArgumentException, and the catch
                        // below only prints it.
                        Uri inputUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", this.outputFile);
                        Intent intent3 = new Intent();
                        Bundle bundle5 = new Bundle();
                        bundle5.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
                        bundle5.putParcelable("com.yalantis.ucrop.OutputUri", uriFromFile2);
                        bundle5.putAll(bundle4);
                        intent3.setClass(this, UCropActivity.class);
                        intent3.putExtras(bundle5);
                        startActivityForResult(intent3, 69);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                // Uses the returned image as the background, scaled to the background view
                if (requestCode == 809) {
                    try {
                        if (this.backgroundLayout.getVisibility() == 0) {
                            this.backgroundLayout.startAnimation(this.hideAnimation);
                            this.backgroundLayout.setVisibility(8);
                        }
                        this.statusText.setVisibility(0);
                        // The background view's current size is stored here and later reused when
                        // a crop result is drawn onto the canvas.
                        this.canvasWidth = (float) this.backgroundImageView.getWidth();
                        this.canvasHeight = (float) this.backgroundImageView.getHeight();
                        // The height is passed before the width in this call.
                        AppConstants.selectedBitmap = Ok.b(AppConstants.loadScaledImage(this, intent.getData(), this.canvasWidth, this.canvasHeight), (int) this.canvasHeight, (int) this.canvasWidth);
                        // Marks the background as an image from a temporary path rather than a
                        // colour.
                        this.cropPending = false;
                        this.imageFlag = "1";
                        this.imagePath = "Temp_Path";
                        this.colorValue = "";
                        setCanvasBitmap(AppConstants.selectedBitmap, "nonCreated");
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                // Result of the cropper
                if (resultCode == -1 && requestCode == 69) {
                    this.backgroundLayout.setVisibility(8);
                    this.statusText.setVisibility(0);
                    if (w().j() >= 1) {
                        w().o();
                    }
                    Uri uri = (Uri) intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                    // If the cropper returns no output URI, nothing is applied and fromCrop keeps
                    // its value.
                    if (uri != null) {
                        if (this.fromCrop) {
                            this.imagePath = "no";
                            if (this.imagePath.equals("no")) {
                                this.cropPending = false;
                                this.imageFlag = "1";
                                this.imagePath = "Temp_Path";
                                this.colorValue = "";
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    if (this.bottomToolbar.getVisibility() == 8) {
                                        this.bottomToolbar.setVisibility(0);
                                        this.bottomToolbar.startAnimation(this.showAnimation);
                                    }
                                    // The larger canvas dimension is passed, so a 1080 x 720
                                    // canvas gives 1080.
                                    float f3 = this.canvasWidth;
                                    float f4 = this.canvasHeight;
                                    if (f3 > f4) {
                                        f4 = f3;
                                    }
                                    renderCanvas(this.aspectRatio, this.imagePath, Ok.a(uri, this, (int) f4), "nonCreated");
                                } catch (IOException e5) {
                                    e5.printStackTrace();
                                }
                            }
                        } else {
                            F fragmentManager = w();
                            S transaction = fragmentManager.a();
                            // Any fragment already registered under "editing_frgm" is handed to
                            // the same transaction before the new fragment is added under that
                            // tag.
                            EditingFragment existingFragment = (EditingFragment) fragmentManager.d_4.c("editing_frgm");
                            if (existingFragment != null) {
                                transaction.c(existingFragment);
                            }
                            k_2 editingFragment = new EditingFragment();
                            Bundle bundle6 = new Bundle();
                            // The crop output reaches the fragment only as a string under "uri".
                            bundle6.putString("uri", uri.toString());
                            editingFragment.m(bundle6);
                            // A weak reference keeps this list from holding the fragment in
                            // memory. Entries are added here and never removed in this method.
                            this.fragmentRefs.add(new WeakReference<>(editingFragment));
                            transaction.a(R.id.frameContainerEditing, editingFragment, "editing_frgm", 1);
                            transaction.a("editing_frgm");
                            try {
                                // If this call throws, the exception is only printed.
                                transaction.b();
                            } catch (Exception e4) {
                                e4.printStackTrace();
                            }
                        }
                        this.fromCrop = false;
                    }
                } else if (resultCode == 96) {
                    Throwable th = (Throwable) intent.getSerializableExtra("com.yalantis.ucrop.Error");
                }
                // Request 4 is handed entirely to applyIntentExtras. Every branch returns here, so
                // nothing after this block runs on success.
                if (requestCode == 4) {
                    applyIntentExtras(bundle, intent);
                    return;
                }
                return;
            }
            // Reached when a result other than 805, 4 or 808 arrives without data. The user is
            // asked to pick an image again.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog);
            Typeface typefaceCreate = Typeface.DEFAULT;
            AlertDialog.Builder message = builder.setMessage(AppConstants.getLocalizedString(this, R.string.picUpImg));
            Typeface typefaceCreate2 = Typeface.DEFAULT;
            message.setPositiveButton(AppConstants.getLocalizedString(this, R.string.ok), new ImagePickDialogListener(this)).create().show();
            return;
        }
        // A cancelled text edit must not leave isDirty set. Otherwise the next new text would
        // overwrite the last sticker instead of being added.
        if (requestCode == 808) {
            this.isDirty = false;
        }
    }

}
