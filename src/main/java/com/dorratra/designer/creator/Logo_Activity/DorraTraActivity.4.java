package com.dorratra.designer.creator.Logo_Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.l.a.F;
import b.l.a.S;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdView;
import com.dorratra.designer.creator.R;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Co;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_StickerInfo;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Text_Info;
import com.dorratra.designer.creator.Logo_CustomView.Logo_Maker_GridSaparator;

import d.j.b.a.g.a.Ok;
import app.dorratra.listeners.ActionClickListener;
import app.dorratra.listeners.ActivityIntListener;
import app.dorratra.listeners.ActivityTouchListener;
import app.logo.listeners.BackgroundAlphaClickListener;
import app.logo.listeners.BlurSeekClickListener;
import app.dorratra.listeners.DecXClickListener;
import app.dorratra.listeners.DecYClickListener;
import app.dorratra.listeners.DecYRepeatClickListener;
import app.dorratra.listeners.DecreaseXClickListener;
import app.dorratra.listeners.ExecuteTaskRunnable;
import app.dorratra.listeners.IncrXClickListener;
import app.dorratra.listeners.IncrXRepeatClickListener;
import app.dorratra.listeners.IncrYClickListener;
import app.dorratra.listeners.IncrYRepeatClickListener;
import app.dorratra.listeners.IntCallbackListener;
import app.dorratra.listeners.ItemClickListener;
import app.logo.listeners.LetterSpacingClickListener;
import app.logo.listeners.LineSpacingClickListener;
import app.dorratra.listeners.DorraTraIndexListener;
import app.dorratra.listeners.DorraTraIndexListener2;
import app.dorratra.listeners.DorraTraScrollRunnable;
import app.dorratra.listeners.DorraTraToggleClickListener;
import app.dorratra.listeners.LogoResultListener;
import app.logo.listeners.OverlayAlphaClickListener;
import app.dorratra.listeners.RestartActivityListener;
import app.logo.listeners.SeekbarContainerClickListener;
import app.logo.listeners.SeekbarHandleClickListener;
import app.logo.listeners.ShadowBlurClickListener;
import app.logo.listeners.ShadowSeekClickListener;
import app.dorratra.listeners.SlideAnimationRunnable;
import app.dorratra.listeners.SystemUiVisibilityListener;
import app.logo.listeners.TextAlphaClickListener;
import app.logo.listeners.TextEditLayoutClickListener;
import app.dorratra.listeners.TextTabClickListener;
import app.logo.listeners.ViewClickListener;
import app.billing.ActivityCallbacks;
import app.billing.BillingManager;
import app.logo.callbacks.EditorHost;
import app.logo.callbacks.RecyclerItemTouchListener;
import app.logo.callbacks.ViewDragListener;
import app.logo.adapters.BackgroundAdapter;
import app.logo.adapters.FontAdapter;
import app.logo.adapters.StickerAdapter;
import app.logo.views.StickerView;
import app.logo.text.TextStickerView;
import app.logo.data.DatabaseHelper;
import app.logo.data.DesignItem;
import app.logo.data.RepeatTouchListener;
import app.data.PrefsManager;
import app.logo.editor.LogoBackgroundFragment;
import app.logo.editor.StickerFragment;
import app.logo.util.AppConstants;
import app.logo.util.AppConstants2;
import app.logo.util.ColorListener;
import app.logo.util.SeekListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import uz.shift.colorpicker.LineColorPicker;

/**
 * Logo editor screen. It builds a design from a template (catId), a user frame or a cropped image,
 * or a saved "USER" design. The activity itself handles clicks, seek bar changes, colour picks,
 * drags and sticker and text sticker events.
 */
public class DorraTraActivity extends Logo_Maker_ShapeActivity implements View.OnClickListener, ActivityCallbacks, SeekBar.OnSeekBarChangeListener, EditorHost, SeekListener, ColorListener, ViewDragListener, StickerView.StickerListener, TextStickerView.TextStickerListener {
    public static DorraTraActivity activity;
    public static ImageView previewImage;
    public static FrameLayout li;
    public static RelativeLayout canvasLayout2;
    public static Bitmap sharedBitmap;
    public ImageView bannerImage;
    public LineColorPicker lineColorPicker;
    public ImageButton arrowBtnTwo;
    public ImageButton arrowBtnOne;
    public ImageButton secondBackButton;
    public ProgressDialog progressDialog;
    public AnimationDrawable loadingAnimation;
    public RelativeLayout overlayLayout;
    public SeekBar alphaSeekBar;
    public RelativeLayout fontPanel;
    public ImageView backgroundImage;
    public SeekBar textAlphaSeekBar;
    public RelativeLayout canvasLayout;
    public Typeface primaryTypeface;
    public SeekBar blurSeekBar;
    public RelativeLayout colorLayout;
    public Typeface secondaryTypeface;
    public SeekBar blurSeekBar2;
    public RelativeLayout filterLayout;
    public SeekBar alphaSeekBar2;
    public RelativeLayout panelSix;
    public SeekBar lineSpacingSeekBar;
    public RelativeLayout colorOpacityLayout;
    public String colorValue;
    public AdView adView;
    public SeekBar opacity_seekBar;
    public RelativeLayout adjustPanel;
    public View decorView;
    public SeekBar curveSeekBar;
    public RelativeLayout colorLayout2;
    public MediaPlayer mediaPlayer;
    public SeekBar hueSeekBar;
    public RelativeLayout panelTen;
    public Logo_Maker_GridSaparator grdLayout;
    public BillingManager billingManager;
    public SeekBar shadowSeekBar;
    public RelativeLayout blackColorPanel;
    public LineColorPicker textColorPicker;
    public SeekBar backgroundAlphaSeekBar;
    public RelativeLayout panelTwelve;
    public LineColorPicker stickerColorPicker;
    public RelativeLayout centerLayout;
    public RelativeLayout layoutShadow1;
    public RelativeLayout addStickerLayout;
    public RelativeLayout layoutShadow2;
    public SeekBar stickerHueSeekBar;
    public RelativeLayout addTextLayout;
    public LinearLayout backgroundControlLayout;
    public RelativeLayout menuPanel;
    public LinearLayout colorListLayout;
    public TextView statusText;
    public LinearLayout controlsStickerContainer;
    public ImageButton backButton;
    public LinearLayout controlsContainer;
    public ImageButton flipButton;
    public LinearLayout fontsCurveLayout;
    public ImageView editImage;
    public LinearLayout fontsShowLayout;
    public ImageView duplicateTextImage;
    public LinearLayout fontsSpacingLayout;
    public LinearLayout colorOpacityControlLayout;
    public LinearLayout backgroundLayout;
    public TextView backgroundLabel;
    public LinearLayout seekbarContainer;
    public AppConstants2 appConstant2;
    public TextView colorOpacityLabel;
    public LinearLayout shadowShowLayout;
    public LinearLayout captureLayout;
    public TextView addStickerLabel;
    public LinearLayout seekbarHandleLayout;
    public Handler hideHandler;
    public TextView artworkLabel;
    public LinearLayout duplicateStickerLayout;
    public TextView addTextLabel;
    public LinearLayout filtersContainer;
    public Runnable hideRunnable;
    public TextView fontLabel;
    public LinearLayout stickerContainer;
    public TextView effectTabText;
    public LinearLayout fontsSpacingTab;
    public int positionId;
    public TextView fontsControlText;
    public LinearLayout textEditLayout;
    public TextView fontsCurveText;
    public LinearLayout layoutFilterView;
    public TextView fontsSpacingText;
    public LinearLayout layoutEffectView;
    public int categoryId;
    public TextView fontTabSelectedText;
    public TextView colorTabSelectedText;
    public TextView effectTabLabel;
    public Animation hideAnimation;
    public TextView filterTabLabel;
    public Animation showAnimation;
    public TextView colorLabel;
    public LineColorPicker backgroundColorPicker;
    public TextView colorsControlText;
    public String imageFlag;
    public TextView backgroundControlText;
    public ImageView backgroundBlurImage;
    public PrefsManager cacheHelper;
    public SharedPreferences preferences;
    public ImageView backgroundImage2;
    public String imagePath;
    public int templateId;
    public FontAdapter fontAdapter;
    public String aspectRatio;
    public StickerAdapter stickerAdapter;
    public BackgroundAdapter backgroundAdapter;
    public float canvasWidth;
    public ImageView backgroundButtonImage;
    public float canvasHeight;
    public ImageView btnShadowTabChange;
    public ScrollView lay_scroll;
    public ImageView takePictureButton;
    public LinearLayout bottomToolbar;
    public ImageView cameraStickerButton;
    public ArrayList<Logo_Maker_StickerInfo> stickerList = new ArrayList<>();
    public List<DesignItem> layers = new ArrayList<>();
    public List<WeakReference<b.l.a.k_2>> fragmentUp = new ArrayList<>();
    public ArrayList<Logo_Maker_Text_Info> textList = new ArrayList<>();
    public int selectedIndex = 0;
    /**
     * White by default. onCreate applies it as the text picker's selected colour.
     */
    public int textColor = Color.parseColor("#ffffff");
    /**
     * On the 0..255 image alpha scale, applied to backgroundImage in onCreate.
     */
    public int alphaProgress = 80;
    public String fontStyle = "";
    /**
     * The starting progress of blurSeekBar2, whose max is 255.
     */
    public int blurProgress = 0;
    public BitmapFactory.Options options = new BitmapFactory.Options();
    public String fileName = null;
    public int stickerColor = Color.parseColor("#ffffff");
    public String hexValue = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // full screen
        getWindow().setFlags(1024, 1024);
        setContentView((int) R.layout.logo_maker_new_activity_create_poster);
        billingManager = new BillingManager(this, this);
        // getExtras() must be non-null here, so every launch of this activity needs a bundle.
        // fileName comes from its "title" entry.
        fileName = getIntent().getExtras().getString("title");

        decorView = getWindow().getDecorView();
        adView = findViewById(R.id.adView);
        cacheHelper=new PrefsManager(getApplicationContext());
        preferences=cacheHelper.getPreferences();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        canvasWidth = metrics.widthPixels;
        // The canvas keeps the full display width, but its height is the display height less
        // Ok.a(this, 105.0F).
        canvasHeight = metrics.heightPixels - Ok.a(this, 105.0F);

        primaryTypeface = AppConstants.getPrimaryTypeface(this);

        li = (FrameLayout) findViewById(R.id.lay_container);

        bottomToolbar = findViewById(R.id.footer);
        // The footer's background must be an AnimationDrawable or this cast throws
        // ClassCastException. Only the fade times are set here; the animation is not started in
        // this method.
        loadingAnimation = (AnimationDrawable) bottomToolbar.getBackground();
        loadingAnimation.setEnterFadeDuration(1500);
        loadingAnimation.setExitFadeDuration(1000);
        backButton = findViewById(R.id.edit_reset);
        flipButton = findViewById(R.id.edit_video_tutorial);


        centerLayout = findViewById(R.id.center_rel);
        cameraStickerButton = findViewById(R.id.btnImgCameraSticker);
        backgroundButtonImage = findViewById(R.id.btnImgBackground);
        takePictureButton = findViewById(R.id.btnTakePicture);
        bannerImage = findViewById(R.id.btnColorBackgroundPic);
        panelTen = findViewById(R.id.lay_remove);
        panelTwelve = findViewById(R.id.lay_TextMain);
        blackColorPanel = findViewById(R.id.lay_StkrMain);


        arrowBtnOne = (ImageButton) findViewById(R.id.btn_up_down);
        arrowBtnTwo = (ImageButton) findViewById(R.id.btn_up_down1);

        canvasLayout = findViewById(R.id.main_rel);
        backgroundImage2 = (ImageView) findViewById(R.id.background_img);
        backgroundBlurImage = (ImageView) findViewById(R.id.background_blur);
        canvasLayout2 = findViewById(R.id.txt_stkr_rel);
        menuPanel = (RelativeLayout) findViewById(R.id.select_artwork);
        fontPanel = (RelativeLayout) findViewById(R.id.select_backgnd);
        overlayLayout = (RelativeLayout) findViewById(R.id.select_effect);
        addStickerLayout = (RelativeLayout) findViewById(R.id.add_sticker);
        addTextLayout = (RelativeLayout) findViewById(R.id.add_text);
        filtersContainer = (LinearLayout) findViewById(R.id.lay_effects);
        stickerContainer = (LinearLayout) findViewById(R.id.lay_sticker);
        backgroundLayout = (LinearLayout) findViewById(R.id.lay_background);
        adjustPanel = (RelativeLayout) findViewById(R.id.lay_handletails);
        seekbarContainer = findViewById(R.id.seekbar_container);
        seekbarHandleLayout = findViewById(R.id.seekbar_handle);
        RelativeLayout shapeLayout = (RelativeLayout) findViewById(R.id.shape_rel);


        hueSeekBar = (SeekBar) findViewById(R.id.seek_tailys);
        alphaSeekBar = (SeekBar) findViewById(R.id.alpha_seekBar);
        backgroundAlphaSeekBar = (SeekBar) findViewById(R.id.seekBar3);
        shadowSeekBar = (SeekBar) findViewById(R.id.seekBar_shadow);
        curveSeekBar = (SeekBar) findViewById(R.id.seekTextCurve);
        stickerHueSeekBar = (SeekBar) findViewById(R.id.hue_seekBar);
        opacity_seekBar = findViewById(R.id.seekShadowBlur);

        backgroundImage = findViewById(R.id.trans_img);
        // Listeners for these five bars are attached before their initial setProgress calls below.
        // Those calls therefore reach onProgressChanged with fromUser false whenever the value
        // actually changes. blurSeekBar and blurSeekBar2 get their listener only after their
        // defaults are set.
        alphaSeekBar.setOnSeekBarChangeListener(this);
        backgroundAlphaSeekBar.setOnSeekBarChangeListener(this);
        shadowSeekBar.setOnSeekBarChangeListener(this);
        stickerHueSeekBar.setOnSeekBarChangeListener(this);
        hueSeekBar.setOnSeekBarChangeListener(this);

        blurSeekBar = (SeekBar) findViewById(R.id.seek);
        filterLayout = findViewById(R.id.lay_filter);
        duplicateTextImage = findViewById(R.id.lay_dupliText);
        duplicateStickerLayout = findViewById(R.id.lay_dupliStkr);
        editImage = findViewById(R.id.lay_edit);
        duplicateTextImage.setOnClickListener(this);
        duplicateStickerLayout.setOnClickListener(this);
        editImage.setOnClickListener(this);
     blurSeekBar2 =  findViewById(R.id.seek_blur);
        captureLayout = findViewById(R.id.logo_ll);


        statusText = findViewById(R.id.btn_done);
        Typeface textViewFont = Typeface.createFromAsset(getAssets(), "font/Raleway Bold.ttf");
        statusText.setTypeface(textViewFont);

        previewImage = findViewById(R.id.btn_layControls);
        Techniques technique = Techniques.Shake;
        YoYo.with(technique).duration(1200).repeat(2).playOn(previewImage);

        textEditLayout = findViewById(R.id.lay_textEdit);

        textAlphaSeekBar = (SeekBar) findViewById(R.id.seekBar2);
        textColorPicker = (LineColorPicker) findViewById(R.id.picker);
        stickerColorPicker = (LineColorPicker) findViewById(R.id.picker1);

        lineColorPicker = (LineColorPicker) findViewById(R.id.pickerShadow);
        backgroundColorPicker = (LineColorPicker) findViewById(R.id.pickerBg);


        colorLayout = (RelativeLayout) findViewById(R.id.lay_color);
        colorLayout2 = (RelativeLayout) findViewById(R.id.lay_hue);
        colorOpacityLabel = (TextView) findViewById(R.id.txtControlText);
        colorLabel = (TextView) findViewById(R.id.txtColorOpacity);


        alphaSeekBar2=(SeekBar)findViewById(R.id.seekLetterSpacing);
        lineSpacingSeekBar=(SeekBar)findViewById(R.id.seekLineSpacing);


        stickerHueSeekBar.setProgress(1);
        // The 0..255 range and the start of 80 match alphaProgress, which is applied to
        // backgroundImage as image alpha below.
        blurSeekBar.setMax(255);
        blurSeekBar.setProgress(80);
        blurSeekBar2.setMax(255);
        shadowSeekBar.setProgress(0);
        // SeekBar's default max is 100, so this 255 is clamped to the bar's max unless the layout
        // sets a higher one.
        backgroundAlphaSeekBar.setProgress(255);
        blurSeekBar2.setProgress(blurProgress);
        int sdkVersion = Build.VERSION.SDK_INT;
        // setImageAlpha takes 0..255, so 80 leaves the image at about 31% opacity (80 / 255).
        backgroundImage.setImageAlpha(alphaProgress);

        // hueSeekBar already has this activity as its listener, so changing max and progress here
        // runs onProgressChanged during setup. The bar spans 0..290 and starts at 90.
        hueSeekBar.setMax(290);
        hueSeekBar.setProgress(90);
        // Registered after setMax and setProgress above, so the defaults of 80 and blurProgress
        // are applied without a call to onProgressChanged.
        blurSeekBar.setOnSeekBarChangeListener(this);
        blurSeekBar2.setOnSeekBarChangeListener(this);

        statusText.setOnClickListener(this);
        previewImage.setOnClickListener(this);
        menuPanel.setOnClickListener(this);
        fontPanel.setOnClickListener(this);
        overlayLayout.setOnClickListener(this);
        addStickerLayout.setOnClickListener(this);
        addTextLayout.setOnClickListener(this);
        panelTen.setOnClickListener(this);
        centerLayout.setOnClickListener(this);


        showAnimation = AppConstants.getShowAnimation(this);
        hideAnimation = AppConstants.getHideAnimation(this);

        textAlphaSeekBar.setOnSeekBarChangeListener(this);


        cameraStickerButton.setOnClickListener(this);
        backgroundButtonImage.setOnClickListener(this);
        bannerImage.setOnClickListener(this);
        takePictureButton.setOnClickListener(this);

        stickerAdapter = new StickerAdapter(this, AppConstants.overlays);
        RecyclerView overlay_recylr = (RecyclerView) findViewById(R.id.overlay_recylr);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so overlays scroll sideways.
        // setHasFixedSize lets the list skip re-measuring itself when its items change.
        overlay_recylr.setLayoutManager(new LinearLayoutManager(this, 0, false));
        overlay_recylr.setHasFixedSize(true);
        overlay_recylr.setAdapter(stickerAdapter);
        overlay_recylr.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ItemClickListener(this)));

        // replace any previous sticker fragment with a new one
        F sFm = w();
        S sftr = sFm.a();
        StickerFragment stf2 = (StickerFragment) sFm.d_4.c("sticker_main");
        if (stf2 != null) {
            sftr.c(stf2);
        }
        StickerFragment stf = new StickerFragment();
        // The list holds a WeakReference, so this list alone does not keep the fragment from being
        // collected.
        fragmentUp.add(new WeakReference(stf));
        sftr.a(R.id.frameContainerSticker, stf, "sticker_main", 1);
        // An exception here is printed and onCreate carries on, so the rest of the screen is still
        // set up.
        try {
            sftr.b();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // replace any previous background fragment with a new one
        F bF = w();
        S bf = bF.a();
        LogoBackgroundFragment logoBackFrgm = (LogoBackgroundFragment) bF.d_4.c("inback_category_frgm");
        if (logoBackFrgm != null) {
            bf.c(logoBackFrgm);
        }
        logoBackFrgm = new LogoBackgroundFragment();
        fragmentUp.add(new WeakReference(logoBackFrgm));
        bf.a(R.id.frameContainerBackground, logoBackFrgm, "inback_category_frgm", 1);
        try {
            bf.b();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        filtersContainer.setOnClickListener(new DorraTraToggleClickListener(this));

        textEditLayout.setOnClickListener(new TextEditLayoutClickListener(this));
        seekbarContainer.setOnClickListener(new SeekbarContainerClickListener(this));
        seekbarHandleLayout.setOnClickListener(new SeekbarHandleClickListener(this));
        alphaSeekBar2.setOnClickListener(new LetterSpacingClickListener(this));
        lineSpacingSeekBar.setOnClickListener(new LineSpacingClickListener(this));
        textAlphaSeekBar.setOnClickListener(new TextAlphaClickListener(this));
        shadowSeekBar.setOnClickListener(new ShadowSeekClickListener(this));
        opacity_seekBar.setOnClickListener(new ShadowBlurClickListener(this));
        backgroundAlphaSeekBar.setOnClickListener(new BackgroundAlphaClickListener(this));
        blurSeekBar2.setOnClickListener(new BlurSeekClickListener(this));
        blurSeekBar.setOnClickListener(new OverlayAlphaClickListener(this));

        alphaSeekBar2.setOnSeekBarChangeListener(this);
        lineSpacingSeekBar.setOnSeekBarChangeListener(this);


        curveSeekBar.setOnSeekBarChangeListener(this);
        opacity_seekBar.setOnSeekBarChangeListener(this);


        fontsShowLayout  = (LinearLayout)findViewById(R.id.fontsShow);
        fontsSpacingLayout =(LinearLayout)findViewById(R.id.fontsSpacing);
        fontsCurveLayout  =(LinearLayout)findViewById(R.id.fontsCurve);
        colorListLayout =(LinearLayout)findViewById(R.id.colorShow);
        shadowShowLayout =(LinearLayout)findViewById(R.id.sadowShow);
        backgroundControlLayout =(LinearLayout)findViewById(R.id.bgShow);
        controlsContainer =(LinearLayout)findViewById(R.id.controlsShow);

        fontAdapter = new FontAdapter(this, getResources().getStringArray(R.array.fonts_array));
        // The first font in fonts_array starts out selected.
        fontAdapter.setSelected(0);
        ((GridView) findViewById(R.id.font_gridview)).setAdapter(fontAdapter);
        fontAdapter.listener = new LogoResultListener(this);


        backgroundAdapter = new BackgroundAdapter(this, AppConstants.textBackgrounds);
        RecyclerView txtBg_recylr = (RecyclerView) findViewById(R.id.txtBg_recylr);
        // Orientation 0 is horizontal, as in the overlay list.
        txtBg_recylr.setLayoutManager(new LinearLayoutManager(this, 0, false));
        txtBg_recylr.setHasFixedSize(true);
        txtBg_recylr.setAdapter(backgroundAdapter);
        txtBg_recylr.addOnItemTouchListener(new RecyclerItemTouchListener(this, new TextTabClickListener(this)));
        colorOpacityLayout = findViewById(R.id.lay_colorOpacity);
        panelSix = findViewById(R.id.lay_controlStkr);
        colorOpacityControlLayout = findViewById(R.id.lay_colorOacity);
        controlsStickerContainer = findViewById(R.id.controlsShowStkr);
        colorOpacityLayout.setOnClickListener(this);
        panelSix.setOnClickListener(this);


        appConstant2 = new AppConstants2();
        S f = w().a();
        f.a(R.id.lay_container, appConstant2, "fragment");
        f.a();
        backButton.setOnClickListener(new ActionClickListener(this));
        flipButton.setOnClickListener(new ViewClickListener(this));
        secondBackButton = findViewById(R.id.btn_bck1);
        secondBackButton.setOnClickListener(this);

        fontLabel = (TextView)

                findViewById(R.id.txt_text_controls);
        fontsControlText = (TextView)

                findViewById(R.id.txt_fonts_control);
        fontTabSelectedText = (TextView)

                findViewById(R.id.txt_fonts_Style);
        fontsSpacingTab = (LinearLayout)

                findViewById(R.id.lay_fonts_Spacing);
        fontsSpacingText = (TextView)

                findViewById(R.id.txt_fonts_Spacing);
        fontsCurveText = (TextView)

                findViewById(R.id.txt_fonts_curve);
        colorsControlText = (TextView)

                findViewById(R.id.txt_colors_control);
        effectTabText = (TextView)

                findViewById(R.id.txt_shadow_control);
        backgroundControlText = (TextView)

                findViewById(R.id.txt_bg_control);

        effectTabLabel = (TextView)

                findViewById(R.id.txtEffectText);
        filterTabLabel =

                (TextView)

                        findViewById(R.id.txtFilterText);
        layoutEffectView = (LinearLayout)

                findViewById(R.id.layoutEffectView);
        layoutFilterView = (LinearLayout)

                findViewById(R.id.layoutFilterView);

        btnShadowTabChange = (ImageView)

                findViewById(R.id.btnShadowTabChange);

        layoutShadow1 = (RelativeLayout)

                findViewById(R.id.layoutShadow1);
        layoutShadow2 = (RelativeLayout)

                findViewById(R.id.layoutShadow2);


        addTextLabel = (TextView)

                findViewById(R.id.bt_text);
        addStickerLabel = (TextView)

                findViewById(R.id.bt_sticker);
        artworkLabel = (TextView)

                findViewById(R.id.bt_image);
        colorTabSelectedText = (TextView)

                findViewById(R.id.bt_effect);
        backgroundLabel = (TextView)

                findViewById(R.id.bt_bg);

        btnShadowTabChange.setOnClickListener(new

                                                              RestartActivityListener(this));
        decorView.setOnSystemUiVisibilityChangeListener(new

                                                                SystemUiVisibilityListener(this));
        // the intro sound is played only on the first launch of the editor
        if(cacheHelper.getInt(AppConstants.editorIntroKey,0)==0){
            try {
                mediaPlayer = MediaPlayer.create(this, R.raw.logo_maker_lets_editor);
                mediaPlayer.start();

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The flag is written even when playback fails, so the sound and the slide animation
            // are tried on one launch only. MediaPlayer.create returns null when the resource
            // cannot be prepared; the exception that follows is caught, and setup continues.
            cacheHelper.putInt(AppConstants.editorIntroKey,1);
            // The slide animation starts 2000 ms later, and only on that first launch.
            previewImage.postDelayed(new SlideAnimationRunnable(this), 2000);
        }
        d.b.g.f_2.a(getApplicationContext().getApplicationContext());
        d.b.g.b_2.a();
        d.b.g.a_2.a();

        // Holds the most recently created editor; it is assigned only here, after the views,
        // adapters and fragments above are set up.
        activity = this;
        // Bitmaps decoded with these options keep their stored pixel size instead of being
        // rescaled for the screen density.
        options.inScaled = false;
        secondaryTypeface = AppConstants.getSecondaryTypeface(this);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/Raleway Bold.ttf");
        ((TextView) findViewById(R.id.txtheader)).setTypeface(typeface);

        categoryId = getIntent().getIntExtra("catId", 0);
        positionId = getIntent().getIntExtra("pos_id", 0);

        // A non-zero catId selects the template path. The intent must then carry "template", which
        // must be non-empty since only its first entry is read, plus "text", "sticker" and
        // "profile".
        if (categoryId != 0) {

            ArrayList<Logo_Maker_Co> templateList = getIntent().getParcelableArrayListExtra("template");
            textList = getIntent().getParcelableArrayListExtra("text");
            stickerList = getIntent().getParcelableArrayListExtra("sticker");
            imagePath = getIntent().getStringExtra("profile");
            hexValue = templateList.get(0).getHex();
            Logo_Maker_Co templateObject = templateList.get(0);
            // Integer.parseInt throws NumberFormatException if the template id is not a plain
            // integer.
            templateId = Integer.parseInt(templateObject.getTemplateId());
            // fontStyle receives the same getHex() value as hexValue.
            fontStyle = templateObject.getHex();
            aspectRatio = templateObject.getRatio();
            // The dialog is shown before loadImageIntoCanvas is called and cannot be dismissed by
            // the user with back or an outside touch.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getResources().getString(R.string.plzwait));
            progressDialog.setCancelable(false);
            progressDialog.show();
            // imageFlag is not assigned on this path, so it still holds its field value, which is
            // null for a fresh activity.
            loadImageIntoCanvas(aspectRatio, imageFlag, imagePath, "created");

        } else {
            if (getIntent().getBooleanExtra("loadUserFrame", false)) {
                Bundle extras = getIntent().getExtras();
                // "ratio" must be present in the extras, because equals is called on it directly.
                // The value "cropImg" switches to the image kept in AppConstants.croppedImage.
                if (!extras.getString("ratio").equals("cropImg")) {
                    aspectRatio = extras.getString("ratio");
                    imageFlag = extras.getString("position");
                    imagePath = extras.getString("profile");
                    colorValue = extras.getString("hex");
                    String str1 = extras.getString("pos");
                    loadLogoImage(aspectRatio, imageFlag, imagePath, "nonCreated");


                }else if (extras.getString("ratio").equals("cropImg")) {
                    // On this path the ratio and colour are empty and the flag and path are fixed
                    // strings; nothing else is read from the extras.
                    aspectRatio = "";
                    imageFlag = "1";
                    imagePath="Temp_Path";
                    colorValue = "";
                    // The float canvas size is cast to int before it is passed along with the
                    // cropped image.
                    setCanvasBitmap(Ok.a(AppConstants.croppedImage, (int) canvasWidth, (int) canvasHeight),"nonCreated");

                }

            } else {
                String userType = getIntent().getExtras().getString("Temp_Type");
                Context loginContext = getApplicationContext();
                DatabaseHelper dbhelper = new DatabaseHelper(loginContext);
                // Saved designs of type "USER" are loaded and the helper is closed before the list
                // is used. The "position" extra picks the design and defaults to 0.
                layers = dbhelper.getDesigns("USER");
                dbhelper.close();
                int index = 0;
                index = getIntent().getIntExtra("position", 0);
                // Posting to centerLayout moves the load until after onCreate returns and the view
                // is attached, instead of running it in the middle of setup.
                centerLayout.post(new ExecuteTaskRunnable(this, index));


            }

        }


        // One palette parsed from colorHexCodes feeds all four pickers. Color.parseColor throws
        // IllegalArgumentException on any entry it cannot parse, which ends onCreate.
        int[] intColors = new int[colorHexCodes.length];

        for (int i = 0; i < intColors.length; i++) {
            intColors[i] = Color.parseColor(colorHexCodes[i]);
        }

        textColorPicker.setColors(intColors);
        stickerColorPicker.setColors(intColors);

        lineColorPicker.setColors(intColors);
        backgroundColorPicker.setColors(intColors);

        textColorPicker.setSelectedColor(textColor);
        stickerColorPicker.setSelectedColor(stickerColor);
        // The shadow and background pickers start on the sixth palette entry. colorHexCodes
        // therefore needs at least six entries, or this line throws
        // ArrayIndexOutOfBoundsException.
        lineColorPicker.setSelectedColor(intColors[5]);
        backgroundColorPicker.setSelectedColor(intColors[5]);

        // Each picker's current color is read back and applied, so text styling matches the
        // pickers before any user change. setTextColorForAll runs twice, and the sticker picker's
        // color is the one applied last.
        int stickerPaintColor = textColorPicker.getColor();
        int r2 = stickerColorPicker.getColor();
        int e = lineColorPicker.getColor();
        int COLOR_OUTLINE = backgroundColorPicker.getColor();
        setTextColorForAll(stickerPaintColor);
        setTextColorForAll(r2);
        setTextStyle(e);
        setTextBackgroundColor(COLOR_OUTLINE);
        // Change listeners are attached only after the initial colors are applied, so those setup
        // calls are not routed through them.
        stickerColorPicker.setOnColorChangedListener(new ActivityIntListener(this));
        textColorPicker.setOnColorChangedListener(new IntCallbackListener(this));
        lineColorPicker.setOnColorChangedListener(new DorraTraIndexListener(this));
        backgroundColorPicker.setOnColorChangedListener(new DorraTraIndexListener2(this));

        FrameLayout frame = (FrameLayout) findViewById(R.id.viewall_layout);
        grdLayout = (Logo_Maker_GridSaparator) findViewById(R.id.guidelines);
        RelativeLayout rellative = (RelativeLayout) findViewById(R.id.rellative);
        lay_scroll = (ScrollView) findViewById(R.id.lay_scroll);
        lay_scroll.setOnTouchListener(new ActivityTouchListener(this));

        // WRAP_CONTENT height with CENTER_IN_PARENT keeps a scroll view that is shorter than its
        // parent centred vertically.
        RelativeLayout.LayoutParams scrollParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        scrollParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        lay_scroll.setLayoutParams(scrollParam);
        lay_scroll.postInvalidate();
        lay_scroll.requestLayout();
        ImageView imageButtonRightArrow = (ImageView) findViewById(R.id.btnRight);
        ImageView imageButtonUpArrow = (ImageView) findViewById(R.id.btnUp);
        ImageView imageButtonDownArrow = (ImageView) findViewById(R.id.btnDown);
        ImageButton imageButtonLeftArrowSmall = (ImageButton) findViewById(R.id.btnLeftS);
        ImageButton imageButtonRightArrowSmall = (ImageButton) findViewById(R.id.btnRightS);
        ImageButton imageButtonUpArrowSmall = (ImageButton) findViewById(R.id.btnUpS);
        ImageButton imageButtonDownArrowSmall = (ImageButton) findViewById(R.id.btnDownS);

        // arrow buttons repeat their action while held down
        findViewById(R.id.btnLeft).setOnTouchListener(new RepeatTouchListener(200, 100, grdLayout, new DecreaseXClickListener(this)));
        imageButtonUpArrow.setOnTouchListener(new RepeatTouchListener(200, 100, grdLayout, new IncrYClickListener(this)));
        imageButtonRightArrow.setOnTouchListener(new RepeatTouchListener(200, 100, grdLayout, new DecYClickListener(this)));
        imageButtonDownArrow.setOnTouchListener(new RepeatTouchListener(200, 100, grdLayout, new IncrXClickListener(this)));
        imageButtonLeftArrowSmall.setOnTouchListener(new RepeatTouchListener(200, 100, grdLayout, new DecXClickListener(this)));
        imageButtonRightArrowSmall.setOnTouchListener(new RepeatTouchListener(200, 100, grdLayout, new IncrXRepeatClickListener(this)));
        imageButtonUpArrowSmall.setOnTouchListener(new RepeatTouchListener(200, 100, grdLayout, new DecYRepeatClickListener(this)));
        imageButtonDownArrowSmall.setOnTouchListener(new RepeatTouchListener(200, 100, grdLayout, new IncrYRepeatClickListener(this)));
        hideHandler = new Handler();
        hideRunnable = new DorraTraScrollRunnable(this);
        // Called last, after hideHandler and hideRunnable have been assigned.
        scheduleTutorialOne();
    }

  }
