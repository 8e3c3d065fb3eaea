package com.dorratra.designer.creator.Logo_Activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import c.a.a.o;
import com.google.android.gms.ads.AdView;
import com.karumi.dexter.Dexter;
import com.dorratra.designer.creator.R;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_StickerInfo;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Text_Info;
import com.dorratra.designer.creator.Logo_CustomView.Logo_Maker_AutoFitEditText;
import com.dorratra.designer.creator.Logo_CustomView.Logo_Maker_GridSaparator;

import d.c.a.c.b.p;
import d.c.a.g.g_2;
import d.j.b.a.g.a.Ok;
import app.dorratra.listeners.AddTextClickListener;
import app.dorratra.listeners.BackgroundImageLoadListener;
import app.dorratra.listeners.DismissDialogClickListener;
import app.dorratra.listeners.DorraTraDexterErrorListener;
import app.dorratra.listeners.DorraTraPermissionListener;
import app.dorratra.listeners.DorraTraStoragePermissionListener;
import app.dorratra.listeners.DorraTraToastErrorListener;
import app.dorratra.listeners.PermissionErrorListener;
import app.dorratra.listeners.PermissionsListener;
import app.dorratra.designer.editor.billing.BillingHandler;
import app.billing.BillingManager;
import app.dorratra.designer.editor.callbacks.EditorHost;
import app.dorratra.designer.editor.callbacks.ViewDragListener;
import app.dorratra.designer.editor.config.EditorConfig;
import app.dorratra.designer.editor.sticker.StickerView;
import app.dorratra.designer.editor.adapters.BackgroundAdapter;
import app.dorratra.designer.editor.adapters.FontAdapter;
import app.dorratra.designer.editor.adapters.StickerAdapter;
import app.dorratra.designer.editor.text.TextInfo;
import app.dorratra.designer.editor.text.TextStickerView;
import app.dorratra.designer.editor.interfaces.AppConstants2;
import app.dorratra.designer.editor.interfaces.ColorListener;
import app.dorratra.designer.editor.interfaces.SeekListener;
import app.dorratra.designer.editor.model.DesignItem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uz.shift.colorpicker.LineColorPicker;

public class DorraTraActivity extends Logo_Maker_ShapeActivity implements View.OnClickListener, BillingHandler, SeekBar.OnSeekBarChangeListener, EditorHost, SeekListener, ColorListener, ViewDragListener, StickerView.StickerListener, TextStickerView.TextStickerListener {

    /**
     * Static, so shared by every instance of this activity. showDownloadProgress reads instance
     * rather than this.
     */
    public static DorraTraActivity instance;
    public static ImageView previewImageForTemplate;
    public static FrameLayout canvasFrame;
    public static RelativeLayout canvasLayout2;
    public static Bitmap canvasBitmap;

    public ImageView imageViewOne;
    public String fontName;
    public LineColorPicker colorPickerOne;
    public ImageButton imageButtonOne;
    public String fontStyle;
    public ImageButton imageButtonTwo;
    public HashMap<Integer, Object> map;
    public ImageButton imageButtonThree;
    public ProgressDialog progressDialog;
    public AnimationDrawable loadingAnimation;
    public RelativeLayout panelOne;
    public SeekBar seekBarOne;
    public RelativeLayout panelTwo;
    public float lineSpace;
    public ImageView imageViewTwo;
    public SeekBar seekBarTwo;
    public RelativeLayout panelThree;
    public int fontPosition;
    public Typeface primaryTypeface;
    public SeekBar seekBarThree;
    public RelativeLayout panelFour;
    public Typeface secondaryTypeface;
    public SeekBar seekBarFour;
    public RelativeLayout panelFive;
    public File outputFile;
    public SeekBar seekBarFive;
    public RelativeLayout panelSix;
    public SeekBar seekBarSix;
    public RelativeLayout panelSeven;
    public String colorValue;
    public AdView adView;
    public SeekBar seekBarSeven;
    public RelativeLayout panelEight;
    public View overlayView;
    public SeekBar seekBarEight;
    public RelativeLayout panelNine;
    public MediaPlayer mediaPlayer;
    public SeekBar seekBarNine;
    public RelativeLayout panelTen;
    public Logo_Maker_GridSaparator gridSeparator;
    public BillingManager billingManager;
    public SeekBar seekBarTen;
    public RelativeLayout panelEleven;
    public LineColorPicker colorPickerTwo;
    public boolean isNight;
    public SeekBar backgroundAlphaSeekBar;
    public RelativeLayout panelTwelve;
    public LineColorPicker colorPickerThree;
    public RelativeLayout panelThirteen;
    public RelativeLayout panelFourteen;
    public RelativeLayout panelFifteen;
    public RelativeLayout panelSixteen;
    public SeekBar seekBarEleven;
    public RelativeLayout panelSeventeen;
    public LinearLayout linearLayoutOne;
    public Bitmap selectedBitmap;
    public RelativeLayout panelEighteen;
    public LinearLayout linearLayoutTwo;
    public TextView statusText;
    public View dividerView;
    public LinearLayout linearLayoutThree;
    public ImageButton imageButtonFour;
    public LinearLayout linearLayoutFour;
    public ImageButton imageButtonFive;
    public LinearLayout linearLayoutFive;
    public ImageView imageViewThree;
    public LinearLayout linearLayoutSix;
    public ImageView imageViewFour;
    public LinearLayout linearLayoutSeven;
    public LinearLayout linearLayoutEight;
    public LinearLayout backgroundLayout;
    public TextView textViewOne;
    public LinearLayout bottomToolbar;
    public AppConstants2 controlsFragment;
    public TextView textViewTwo;
    public LinearLayout linearLayoutNine;
    public LinearLayout linearLayoutTen;
    public TextView textViewThree;
    public LinearLayout linearLayoutEleven;
    public Handler handler;
    public TextView textViewFour;
    public LinearLayout linearLayoutTwelve;
    public d.j.b.a.a.k_2 adHelper;
    public TextView textViewFive;
    public LinearLayout linearLayoutThirteen;
    public Runnable hideRunnable;
    public TextView textViewSix;
    public LinearLayout logoOptionsLayout;
    public int canvasViewWidth;
    public TextView textViewSeven;
    public LinearLayout linearLayoutFourteen;
    public int canvasViewHeight;
    public TextView textViewEight;
    public LinearLayout linearLayoutFifteen;
    public int screenWidth;
    public TextView textViewNine;
    public LinearLayout linearLayoutSixteen;
    public TextView textViewTen;
    public LinearLayout linearLayoutSeventeen;
    public int screenHeight;
    public TextView textViewEleven;
    public TextView textViewTwelve;
    public TextView textViewThirteen;
    public Animation hideAnimation;
    public TextView textViewFourteen;
    public Animation showAnimation;
    public TextView textViewFifteen;
    public LineColorPicker colorPickerFour;
    public TextView textViewSixteen;
    public String imageFlag;
    public TextView textViewSeventeen;
    public ImageView imageViewFive;
    public EditorConfig editorConfig;
    public SharedPreferences sharedPreferences;
    public ImageView imageViewSix;
    public String imagePath;
    public int hueProgress;
    public StickerAdapter stickerAdapter;
    public String aspectRatio;
    public BackgroundAdapter backgroundAdapter;
    public float screenY;
    public FontAdapter fontAdapter;
    public float canvasWidth;
    public ImageView imageViewSeven;
    public o loadingDialog;
    public float canvasHeight;
    public ImageView imageViewEight;
    public Bitmap previewBitmap;
    public ScrollView svMain;
    public ImageView imageViewNine;
    public boolean isFirstLoad;
    public LinearLayout scrollContentLayout;
    public ImageView imageViewTen;
    /**
     * Created eagerly, so these lists are empty rather than null before anything is added.
     */
    public ArrayList<Logo_Maker_StickerInfo> stickerInfos_Models = new ArrayList<>();
    public List<DesignItem> allImageViewsInCanvasList = new ArrayList<>();
    public List<WeakReference<b.l.a.k_2>> fragmentList = new ArrayList<>();
    public ArrayList<Logo_Maker_Text_Info> textInfoArrayList = new ArrayList<>();
    public int positionX = 0;
    public int positionY = 0;
    public int rotationDegree = 90;
    public int shadowProgress = 0;
    public int blurProgress = 0;
    public int opacityProgress = 100;
    public int textColor = Color.parseColor("#ffffff");
    public boolean isFirstTime = true;
    public int alphaProgress = 80;
    public int accentColor = Color.parseColor("#4149b6");
    public int backgroundAlpha = 0;
    public String bgDrawableName = "0";
    public boolean isCreated = false;
    public int selectedTab = 0;
    public boolean isTextEditing = true;
    public boolean isTouching = false;
    public View selectedView = null;
    public String labelId = "";
    public String secondImagePath = "";
    public float textScale = 1.0F;
    public boolean isSelected = false;
    public boolean fromCrop = false;
    public int stickerCount = 0;
    public float touchX = 0.0F;
    public float touchY = 0.0F;
    public int cropRadius = 50;
    public int addedCount = 0;
    /**
     * A single Options object held as a field, so every decode that uses it shares its settings.
     */
    public BitmapFactory.Options options = new BitmapFactory.Options();
    public String currentText = "";
    /**
     * 29 picker colours: a grey ramp from white to black, followed by yellow, green, teal and red
     * groups.
     */
    public String[] colorArray = new String[]{"#ffffff", "#cccccc", "#999999", "#666666", "#333333", "#000000", "#ffee90", "#ffd700", "#daa520", "#b8860b", "#ccff66", "#adff2f", "#00fa9a", "#00ff7f", "#00ff00", "#32cd32", "#3cb371", "#99cccc", "#66cccc", "#339999", "#669999", "#006666", "#336666", "#ffcccc", "#ff9999", "#ff6666", "#ff3333", "#ff0033", "#cc0033"};
    public String currentTemplateName = null;
    public boolean cropPending = false;
    public int backgroundColor = Color.parseColor("#ffffff");
    public String prevTag = "";
    public float stickerScale = 1.0F;
    public float contentTopOffset = -1.0F;

    /**
     * Shows the add/edit text dialog. A null textInfo starts with an empty field; otherwise the
     * field is prefilled with the existing text. That same textInfo, possibly null, is handed to
     * the add button's listener.
     */
    public void showAddTextDialog(TextInfo textInfo) {

        Dialog dialog = new Dialog(this, R.style.ThemeWithCorners);
        dialog.setContentView(R.layout.logo_editor_layout_dialog_add_text);
        // Not cancelable, so the dialog closes only through its two buttons.
        dialog.setCancelable(false);

        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
        final Logo_Maker_AutoFitEditText auto_fit_edit_text = (Logo_Maker_AutoFitEditText) dialog.findViewById(R.id.auto_fit_edit_text);

        Button btnAddText = (Button) dialog.findViewById(R.id.btnAddTextSDialog);
        Button btnCancelDialog = (Button) dialog.findViewById(R.id.btnCancelDialog);


        auto_fit_edit_text.setText(textInfo != null ? textInfo.text : "");
        txtTitle.setTypeface(getHeadingTypeface());
        auto_fit_edit_text.setTypeface(getBodyTypeface());

        btnCancelDialog.setTypeface(getBodyTypeface());
        btnAddText.setTypeface(getBodyTypeface());


        btnCancelDialog.setOnClickListener(new DismissDialogClickListener(this, dialog));
        btnAddText.setOnClickListener(new AddTextClickListener(this, auto_fit_edit_text, textInfo, dialog));
        dialog.show();
    }

    /**
     * Same permissions as requestCameraPermission, but results and errors go to different
     * listeners. Pick the method by the callback behaviour wanted.
     */
    public void requestCameraPermissionAlt() {
        new Dexter(DorraTraActivity.this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(new DorraTraPermissionListener(this))
                .withErrorListener(new DorraTraDexterErrorListener(this))
                .onSameThread()
                .check();
    }

    /**
     * Requests runtime permissions for WRITE_EXTERNAL_STORAGE and CAMERA.
     */

    public void requestCameraPermission() {
        new Dexter(DorraTraActivity.this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(new DorraTraStoragePermissionListener(this))
                .withErrorListener(new DorraTraToastErrorListener(this))
                .onSameThread()
                .check();


    }

    /**
     * Requests runtime permissions for READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE.
     */
    public final void requestStoragePermission() {
        new Dexter(DorraTraActivity.this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(new PermissionsListener(this))
                .withErrorListener(new PermissionErrorListener(this))
                .onSameThread()
                .check();
    }


    /**
     * Loads the logo image into the canvas. A local file at the imagePath field is decoded
     * directly; otherwise the image is fetched with a progress dialog shown. activationToken is
     * not read here.
     */
    public void loadLogoImage(String labelId, String activationToken, String imagePath, String nonCreated) {

        logoOptionsLayout.setVisibility(View.GONE);

        // The existence check reads the field this.imagePath, not the imagePath parameter. The
        // parameter is what is passed to loadImageIntoCanvas and what the download request loads.
        File imageFile = new File(this.imagePath);
        if (imageFile.exists()) {
            try {
                // The target size is the longer canvas side, truncated to int. For example, a
                // 1080.6 by 720 canvas gives 1080.
                int targetSize = (int) (canvasWidth > canvasHeight ? canvasWidth : canvasHeight);
                // An IOException from decoding is only printed, and the canvas is left unchanged.
                final Bitmap bitmap = Ok.a(Uri.parse(this.imagePath), DorraTraActivity.this, targetSize);
                loadImageIntoCanvas(labelId, imagePath, bitmap, nonCreated);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Only a NullPointerException is caught here. The progress dialog is shown before the
            // request is built, so it is already up if building the request fails.
            try {

                showDownloadProgress();

                d.c.a.l_2 requestBuilder = d.c.a.c_2.d(getApplicationContext()).b();
                // The request target is the imagePath parameter, not the field that was checked
                // for a local file.
                requestBuilder.h = imagePath;
                requestBuilder.n = true;
                requestBuilder.a(new g_2().a(p.a));
                requestBuilder.a(new BackgroundImageLoadListener(this, labelId, nonCreated));
                requestBuilder.b();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Writes the bundled background drawable to a PNG file. It then loads that file back into the
     * canvas as a fresh background, marked "nonCreated". It works on the activity passed in, not
     * on this.
     */
    public static void saveBackgroundBitmap(DorraTraActivity instance) {

        Bitmap myImage = BitmapFactory.decodeResource(instance.getResources(), R.drawable.bg_png_maker);

        File sdIconStorageDir = null;
        File myPath = null;
        File directory = null;

        if (Environment.getExternalStorageState().equals(

                Environment.MEDIA_MOUNTED)) {

            directory = new File(Environment.getExternalStorageDirectory(),

                    "cachefolder");

            // have the object build the directory structure, if needed.

            if (!directory.isDirectory()) {

                directory.mkdirs();
            }

        }

        // no sdcard then save file in apps cache dir
        if (directory == null || !directory.isDirectory()) {

            sdIconStorageDir = instance.getCacheDir();
        } else {

            sdIconStorageDir = directory;
        }

        FileOutputStream fos = null;
        try {

            //create a file to write bitmap data
            myPath = new File(sdIconStorageDir, "localFileName.png");

            fos = new FileOutputStream(myPath);

            // Use the compress method on the BitMap object to
            // write image to the OutputStream
            myImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // myPath is assigned before anything in the try can throw, so it is non-null here even
        // when the write failed. The path is still used in that case.
        String path = myPath.getAbsolutePath();

        instance.fromCrop = true;

        Uri imageURI = Uri.fromFile(new File(path));
        instance.backgroundLayout.setVisibility(View.GONE);
        instance.statusText.setVisibility(View.VISIBLE);

        if (instance.w().j() >= 1) {

            instance.w().o();


        }


        if (imageURI != null) {

            if (instance.fromCrop) {
                // imagePath is overwritten twice in this branch. By the time loadImageIntoCanvas
                // runs it holds "Temp_Path", and that is the value logoId receives.
                instance.imagePath = "no";

                if (instance.imagePath.equals("no")) {

                    instance.cropPending = false;

                    instance.imageFlag = "1";
                    instance.imagePath = "Temp_Path";

                    instance.colorValue = "";

                    try {

                        // The toolbar is shown and animated only if it was GONE, so an already
                        // visible toolbar does not replay the show animation.
                        if (instance.bottomToolbar.getVisibility() == View.GONE) {
                            instance.bottomToolbar.setVisibility(View.VISIBLE);
                            instance.bottomToolbar.startAnimation(instance.showAnimation);
                        }


                        String scaleType = instance.aspectRatio;
                        String logoId = instance.imagePath;
                        // Same sizing rule as loadLogoImage: the longer canvas side, truncated to
                        // int.
                        int targetSize = (int) (instance.canvasWidth > instance.canvasHeight ? instance.canvasWidth : instance.canvasHeight);
                        Bitmap image = Ok.a(imageURI, instance, targetSize);
                        instance.loadImageIntoCanvas(scaleType, logoId,
                                image, "nonCreated");

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // fromCrop is set back to false only inside this block, after the canvas load has been
            // attempted.
            instance.fromCrop = false;

        }

    }


    /**
     * Applies the background drawable to every active text sticker on canvasLayout2. The alpha is
     * taken from the current backgroundAlphaSeekBar position. Nothing happens while canvasLayout2
     * is null.
     */
    public void setTextBackground(String bgDrawableName) {
        if (canvasLayout2 != null) {

            getResources().getIdentifier(bgDrawableName, "drawable", getPackageName());

            for (int i = 0; i < canvasLayout2.getChildCount(); i++) {

                View packageInfo = canvasLayout2.getChildAt(i);

                if (packageInfo instanceof TextStickerView) {

                    TextStickerView stickerView = (TextStickerView) packageInfo;

                    // only the text sticker currently being edited gets the background
                    if (stickerView.isActive()) {

                        stickerView.setTVBgDrawable(bgDrawableName);
                        stickerView.setTVBgAlpha(backgroundAlphaSeekBar.getProgress());

                        TextInfo textInfo = ((TextStickerView) canvasLayout2.getChildAt(i)).getTVTextInfo();
                        // The sticker's TextInfo is updated as well, so the drawable name is kept
                        // with the text data and not only on the view.
                        textInfo.bgDrawable = bgDrawableName;

                        // The last-used values are read back from the sticker and seek bar, so the
                        // panel state follows what was actually applied.
                        this.bgDrawableName = stickerView.getTVBgDrawable();
                        this.backgroundAlpha = backgroundAlphaSeekBar.getProgress();
                    }

                }


            }

        }
    }


    /**
     * Uses the static instance, not this, as the dialog's context. The dialog cannot be cancelled
     * by the user, so it stays up until code dismisses it.
     */
    public void showDownloadProgress() {

        loadingDialog = new o(instance, 5);

        c.a.a.c_2 progressHelper = loadingDialog.l();
        progressHelper.e = Color.parseColor("#D81B60");
        progressHelper.a();

        loadingDialog.f("Downloading...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }


}
