package com.dorratra.designer.creator.Logo_Activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.Dexter;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Text_Info;
import com.dorratra.designer.creator.Logo_CustomView.Logo_Maker_GridSaparator;

import d.j.b.a.g.a.Ok;
import app.dorratra.listeners.ShowHidePanelRunnable;
import app.dorratra.listeners.DragStickerRunnable;
import app.dorratra.listeners.DragTextRunnable;
import app.dorratra.listeners.AddTextClickListener;
import app.dorratra.listeners.ImageLoadListener;
import app.dorratra.listeners.ActivityTouchListener;
import app.dorratra.listeners.BackgroundColorListener;
import app.dorratra.listeners.DorraTraMultiPermissionListener;
import app.dorratra.listeners.DorraTraPermissionErrorListener;
import app.dorratra.listeners.ConfirmDismissClickListener;
import app.dorratra.listeners.DialogDismissClickListener;
import app.dorratra.listeners.Logo_Maker_LogoDialogScreen;
import app.billing.ActivityCallbacks;
import app.callbacks.ViewDragListener;
import app.editor.EditorHost;
import app.sticker.StickerView;
import app.text.TextStickerView;
import app.common.ControlsFragment;
import app.common.SeekListener;
import app.common.ColorListener;
import app.common.IdGenerator;
import app.data.PrefsManager;
import app.network.NetworkUtils;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen. onClick picks its action by view id, and every case returns, so no case falls
 * through into the next one.
 */
public class DorraTraActivity extends Logo_Maker_ShapeActivity implements View.OnClickListener, EditorHost,
        SeekBar.OnSeekBarChangeListener, ActivityCallbacks, SeekListener, ColorListener, ViewDragListener,
        StickerView.OnStickerTouchListener, TextStickerView.OnTextTouchListener {
    /**
     * These fields are static, so they belong to the class and persist beyond this instance.
     */
    public static ImageView previewImage;
    public static FrameLayout sidePanel;
    public static RelativeLayout canvasLayout2;
    /**
     * Set on save to the capture taken before finalBitmap may be replaced.
     */
    public static Bitmap backgroundBitmap;
    public ImageButton arrowBtnTwo;
    public ImageButton arrowBtnOne;
    public AnimationDrawable loadingAnimation;
    public SeekBar shadowSeekBar;
    public RelativeLayout canvasLayout;
    public int lastWidth;
    public SeekBar lineSpacingSeekBar;
    public SeekBar opacitySeekBar;
    public SeekBar textAlphaSeekBar;
    public SeekBar blurSeekBar;
    public SeekBar blurSeekBar2;
    public Logo_Maker_GridSaparator gridSeparator;
    public SeekBar alphaSeekBar2;
    public RelativeLayout blackColorPanel;
    public RelativeLayout panelTwelve;
    public RelativeLayout mainLayout;
    public RelativeLayout addTextLayout;
    public LinearLayout backgroundControlLayout;
    public LinearLayout colorListLayout;
    public TextView statusText;
    public View dividerView;
    public LinearLayout stickerControlsLayout;
    public LinearLayout controlsLayout;
    public LinearLayout curveLayout;
    public LinearLayout fontsLayout;
    public LinearLayout spacingLayout;
    public LinearLayout colorOpacityControlLayout;
    public LinearLayout backgroundLayout;
    public TextView backgroundLabel;
    public LinearLayout bottomToolbar;
    public ControlsFragment controlsFragment;
    public TextView colorOpacityLabel;
    public LinearLayout shadowLayout;
    public LinearLayout captureLayout;
    public TextView addStickerLabel;
    public TextView artworkLabel;
    public TextView addTextLabel;
    public LinearLayout effectLayout;
    public TextView fontTabSelectedText;
    public LinearLayout stickerLayout;
    public TextView fontsControlText;
    public LinearLayout textToolbar;
    public TextView fontsCurveText;
    public LinearLayout filterListLayout;
    public TextView colorsControlText;
    public LinearLayout effectListLayout;
    public TextView spacingControlText;
    public TextView colorTabSelectedText;
    public TextView effectTabLabel;
    public Animation hideAnimation;
    public TextView filterTabLabel;
    public Animation showAnimation;
    public TextView colorLabel;
    public TextView shadowControlText;
    public PrefsManager cacheHelper;
    public SharedPreferences preferences;
    public ImageView backgroundButtonImage;
    public Bitmap finalBitmap;
    public ScrollView scrollContainer;
    public List<WeakReference<b.l.a.k_2>> fragmentRefs = new ArrayList<>();
    public ArrayList<Logo_Maker_Text_Info> textInfoList = new ArrayList<>();
    public int addedCount = 0;
    public int defaultAngle = 90;
    /**
     * Running shadow offset, starting at 0. The shadow top and bottom buttons change it by 4 and
     * pass it to setShadow. Taps accumulate: bottom, bottom, top gives 0 → 4 → 8 → 4.
     */
    public int selectedTab = 0;
    public int textColor = Color.parseColor("#ffffff");
    /**
     * accentColor seeds the four controls opened by the btnColorBackgroundPic and btnEditControl*
     * buttons.
     */
    public int accentColor = Color.parseColor("#4149b6");
    public View focusedView = null;
    public String fileName = null;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Shared loop start for the cases below. Every case returns, so it is still 0 whenever a
        // loop begins.
        int i = 0;
        switch (id) {
            case com.dorratra.designer.creator.R.id.add_sticker:
                fitCanvasToScreen();
                clearSelection();
                hideMenuPanel();
                // After these two checks stickerLayout is always VISIBLE, so this button only
                // opens the panel. statusText ends VISIBLE only when the toolbar was hidden and
                // the sticker panel was already open.
                if (bottomToolbar.getVisibility() == View.VISIBLE) {
                    bottomToolbar.startAnimation(hideAnimation);
                    bottomToolbar.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
                    statusText.setVisibility(View.GONE);
                } else {
                    statusText.setVisibility(View.VISIBLE);
                }
                if (stickerLayout.getVisibility() == View.GONE) {
                    stickerLayout.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.GONE);
                } else {
                    statusText.setVisibility(View.VISIBLE);
                }
                // These panels are closed after the sticker panel is settled, so stickerLayout is
                // the only one of them left open.
                this.effectLayout.setVisibility(View.GONE);
                blackColorPanel.setVisibility(View.GONE);
                backgroundLayout.setVisibility(View.GONE);
                panelTwelve.setVisibility(View.GONE);
                resetTextColors();
                addStickerLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.color_add_btn));
                return;
            case com.dorratra.designer.creator.R.id.add_text:
                fitCanvasToScreen();
                clearSelection();
                hideMenuPanel();
                if (bottomToolbar.getVisibility() == View.VISIBLE) {
                    bottomToolbar.startAnimation(hideAnimation);
                    bottomToolbar.setVisibility(View.GONE);
                }
                this.effectLayout.setVisibility(View.GONE);
                blackColorPanel.setVisibility(View.GONE);
                backgroundLayout.setVisibility(View.GONE);
                panelTwelve.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                resetTextColors();
                addTextLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.color_add_btn));
                showAddTextDialog(null);
                return;
            case com.dorratra.designer.creator.R.id.btnAlignMentFont:
                {
                    RelativeLayout canvas = canvasLayout2;
                    // These formatting cases act only on text views whose border is visible. If
                    // none is visible, or canvasLayout2 is null, the tap changes nothing.
                    if (canvas != null) {
                        int childCount = canvas.getChildCount();
                        for (; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView textView = (TextStickerView) childAt;
                                if (textView.isBorderVisible()) {
                                    textView.toggleAlignment();
                                }
                            }
                        }
                    }
                    return;
                }
            case com.dorratra.designer.creator.R.id.btnBoldFont:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        int childCount = canvas.getChildCount();
                        for (; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView textView = (TextStickerView) childAt;
                                if (textView.isBorderVisible()) {
                                    textView.toggleBold();
                                }
                            }
                        }
                    }
                    return;
                }
            case com.dorratra.designer.creator.R.id.btnCapitalFont:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        int childCount = canvas.getChildCount();
                        for (; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView textView = (TextStickerView) childAt;
                                if (textView.isBorderVisible()) {
                                    textView.toggleCapital();
                                }
                            }
                        }
                    }
                    return;
                }
            case com.dorratra.designer.creator.R.id.btnCenterFont:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        int childCount = canvas.getChildCount();
                        for (; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView textView = (TextStickerView) childAt;
                                if (textView.isBorderVisible()) {
                                    textView.alignCenter();
                                }
                            }
                        }
                    }
                    return;
                }
            case com.dorratra.designer.creator.R.id.btnColorBackgroundPic:
                // These four buttons pass the same arguments, accentColor and false. Only the
                // listener differs.
                new m.a.h_2(this, accentColor, false, new BackgroundColorListener(this)).a.show();
                return;
            case com.dorratra.designer.creator.R.id.btnEditControlBg:
                new m.a.h_2(this, accentColor, false, new AddTextClickListener(this)).a.show();
                return;
            case com.dorratra.designer.creator.R.id.btnEditControlColor:
                new m.a.h_2(this, accentColor, false, new ImageLoadListener(this)).a.show();
                return;
            case com.dorratra.designer.creator.R.id.btnEditControlShadowColor:
                new m.a.h_2(this, accentColor, false, new ActivityTouchListener(this)).a.show();
                return;
            case com.dorratra.designer.creator.R.id.btnImgBackground:
                // Both permissions are requested in one check. onSameThread delivers the listener
                // callbacks on the calling thread, here the UI thread.
                Dexter.withActivity(this)
                        .withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .withListener(new DorraTraMultiPermissionListener(this))
                        .withErrorListener(new DorraTraPermissionErrorListener(this)).onSameThread().check();
                return;
            case com.dorratra.designer.creator.R.id.btnImgCameraSticker:
                // btnImgCameraSticker and btnTakePicture both lead to this same call.
                requestCameraPermissionAlt();
                return;
            case com.dorratra.designer.creator.R.id.btnItalicFont:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        int childCount = canvas.getChildCount();
                        for (; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView textView = (TextStickerView) childAt;
                                if (textView.isBorderVisible()) {
                                    textView.toggleItalic();
                                }
                            }
                        }
                    }
                    return;
                }
            case com.dorratra.designer.creator.R.id.btnLayoutEffect:
                filterListLayout.setVisibility(View.GONE);
                effectListLayout.setVisibility(View.VISIBLE);
                effectTabLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.tabtextcolor_selected));
                filterTabLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.tabtextcolor_normal));
                return;
            case com.dorratra.designer.creator.R.id.btnLayoutFilter:
                effectListLayout.setVisibility(View.GONE);
                filterListLayout.setVisibility(View.VISIBLE);
                effectTabLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.tabtextcolor_normal));
                filterTabLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.tabtextcolor_selected));
                return;
            case com.dorratra.designer.creator.R.id.btnRightFont:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        int childCount = canvas.getChildCount();
                        for (; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView textView = (TextStickerView) childAt;
                                if (textView.isBorderVisible()) {
                                    textView.alignRight();
                                }
                            }
                        }
                    }
                    return;
                }
            case com.dorratra.designer.creator.R.id.btnShadowBottom:
                {
                    RelativeLayout canvas = canvasLayout2;
                    // With canvasLayout2 null the offset is left unchanged.
                    if (canvas != null) {
                        // moves the shadow of the selected texts down by 4
                        selectedTab += 4;
                        int childCount = canvas.getChildCount();
                        for (; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView textView = (TextStickerView) childAt;
                                if (textView.isBorderVisible()) {
                                    textView.setShadow(selectedTab);
                                }
                            }
                        }
                    }
                    return;
                }
            case com.dorratra.designer.creator.R.id.btnShadowLeft:
                shrinkTextSpacing();
                return;
            case com.dorratra.designer.creator.R.id.btnShadowRight:
                growTextSpacing();
                return;
            case com.dorratra.designer.creator.R.id.btnShadowTop:
                {
                    RelativeLayout canvas = canvasLayout2;
                    // With canvasLayout2 null the offset is left unchanged.
                    if (canvas != null) {
                        // moves the shadow of the selected texts up by 4
                        selectedTab -= 4;
                        int childCount = canvas.getChildCount();
                        for (; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView textView = (TextStickerView) childAt;
                                if (textView.isBorderVisible()) {
                                    textView.setShadow(selectedTab);
                                }
                            }
                        }
                    }
                    return;
                }
            case com.dorratra.designer.creator.R.id.btnTakePicture:
                requestCameraPermissionAlt();
                return;
            case com.dorratra.designer.creator.R.id.btnUnderlineFont:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        int childCount = canvas.getChildCount();
                        for (; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView textView = (TextStickerView) childAt;
                                if (textView.isBorderVisible()) {
                                    textView.toggleUnderline();
                                }
                            }
                        }
                    }
                    return;
                }
            case com.dorratra.designer.creator.R.id.btn_bck1:
                scrollContainer.smoothScrollTo(0, lastWidth);
                return;
            case com.dorratra.designer.creator.R.id.btn_bckprass:
                // The canvas is fitted before the back action runs.
                fitCanvasToScreen();
                onBackPressed();
                return;
            case com.dorratra.designer.creator.R.id.btn_done:
                {
                    // Item order fixes the index the listener receives: 0 for the JPG entry, 1 for
                    // the PNG entry.
                    String[] items = {"Original Background /.JPG", "Transparent Background /.PNG"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    String fileName = this.fileName;
                    Bitmap watermark;
                    // A null fileName skips the name check and goes to the same capture steps as a
                    // name without "logo".
                    if (fileName != null) {
                        // The match ignores case, so "Logo", "LOGO" and "mylogo2" all qualify.
                        // Such names only get the format dialog and return here, before any
                        // capture or storage permission request.
                        if (fileName.toLowerCase().contains("logo")) {
                            builder.setTitle("Save As");
                            Logo_Maker_LogoDialogScreen formatListener = new Logo_Maker_LogoDialogScreen(this);
                            builder.setItems(items, formatListener);
                            builder.setNegativeButton("CANCEL", null);
                            Drawable drawable = getResources()
                                    .getDrawable(com.dorratra.designer.creator.R.drawable.logo_maker_app_logo,
                                    getTheme());
                            builder.setIcon(drawable);
                            AlertDialog saveDialog = builder.create();
                            saveDialog.show();
                            // Buttons are styled after show(), because AlertDialog creates its
                            // button views only once the dialog is shown. -16777216 is Color.BLACK
                            // and -1 is Color.WHITE.
                            Button button = saveDialog.getButton(-1);
                            button.setBackgroundColor(-16777216);
                            button.setPadding(0, 0, 20, 0);
                            button.setTextColor(-1);
                            return;
                        }
                        // Panels are hidden and selection cleared before the capture below, so
                        // their state at capture time is the closed one.
                        hideMenuPanel();
                        fitCanvasToScreen();
                        this.effectLayout.setVisibility(View.GONE);
                        blackColorPanel.setVisibility(View.GONE);
                        backgroundLayout.setVisibility(View.GONE);
                        panelTwelve.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);
                        clearSelection();
                        if (bottomToolbar.getVisibility() == View.VISIBLE) {
                            bottomToolbar.startAnimation(hideAnimation);
                            bottomToolbar.setVisibility(View.GONE);
                        }
                        if (panelTwelve.getVisibility() == View.VISIBLE) {
                            panelTwelve.startAnimation(hideAnimation);
                            panelTwelve.setVisibility(View.GONE);
                        }
                        if (blackColorPanel.getVisibility() == View.VISIBLE) {
                            blackColorPanel.startAnimation(hideAnimation);
                            blackColorPanel.setVisibility(View.GONE);
                        }
                        // Hidden before captureView runs, so the separator is not visible on the
                        // canvas when it is captured.
                        gridSeparator.setVisibility(View.GONE);
                        finalBitmap = captureView((View) canvasLayout);
                        captureLayout.setVisibility(View.VISIBLE);
                        // captureLayout is made visible just long enough to build its drawing
                        // cache. It is then set back to INVISIBLE, which keeps its space in the
                        // layout.
                        captureLayout.setDrawingCacheEnabled(true);
                        watermark = Bitmap.createBitmap(captureLayout.getDrawingCache());
                        captureLayout.setDrawingCacheEnabled(false);
                        captureLayout.setVisibility(View.INVISIBLE);
                        // backgroundBitmap keeps the plain capture. Only finalBitmap may be
                        // replaced below.
                        backgroundBitmap = finalBitmap;
                        // the watermark is only added while ads are on and it was not removed
                        if (!cacheHelper.getBoolean("isAdsDisabled", false) && !cacheHelper.getBoolean("removeWatermark", false)) {
                            // Both keys default to false when unset, so with neither saved this
                            // replacement always runs.
                            finalBitmap = Ok.a(finalBitmap, watermark);
                        }
                    } else {
                        // Same steps as the branch above. Keep the two in step when either
                        // changes.
                        hideMenuPanel();
                        fitCanvasToScreen();
                        this.effectLayout.setVisibility(View.GONE);
                        blackColorPanel.setVisibility(View.GONE);
                        backgroundLayout.setVisibility(View.GONE);
                        panelTwelve.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);
                        clearSelection();
                        if (bottomToolbar.getVisibility() == View.VISIBLE) {
                            bottomToolbar.startAnimation(hideAnimation);
                            bottomToolbar.setVisibility(View.GONE);
                        }
                        if (panelTwelve.getVisibility() == View.VISIBLE) {
                            panelTwelve.startAnimation(hideAnimation);
                            panelTwelve.setVisibility(View.GONE);
                        }
                        if (blackColorPanel.getVisibility() == View.VISIBLE) {
                            blackColorPanel.startAnimation(hideAnimation);
                            blackColorPanel.setVisibility(View.GONE);
                        }
                        gridSeparator.setVisibility(View.GONE);
                        finalBitmap = captureView((View) canvasLayout);
                        captureLayout.setVisibility(View.VISIBLE);
                        captureLayout.setDrawingCacheEnabled(true);
                        watermark = Bitmap.createBitmap(captureLayout.getDrawingCache());
                        captureLayout.setDrawingCacheEnabled(false);
                        captureLayout.setVisibility(View.INVISIBLE);
                        backgroundBitmap = finalBitmap;
                        if (!cacheHelper.getBoolean("isAdsDisabled", false) && !cacheHelper.getBoolean("removeWatermark", false)) {
                            finalBitmap = Ok.a(finalBitmap, watermark);
                        }
                    }
                    // Reached only after finalBitmap is ready. Both capture branches end here,
                    // while the "logo" branch has already returned.
                    requestStoragePermissions();
                    return;
                }
            case com.dorratra.designer.creator.R.id.btn_layControls:
                {
                    scheduleTutorialTwo();
                    fitCanvasToScreen();
                    clearSelection();
                    if (panelTwelve.getVisibility() == View.VISIBLE) {
                        panelTwelve.startAnimation(hideAnimation);
                        panelTwelve.setVisibility(View.GONE);
                    }
                    if (blackColorPanel.getVisibility() == View.VISIBLE) {
                        blackColorPanel.startAnimation(hideAnimation);
                        blackColorPanel.setVisibility(View.GONE);
                    }
                    // GONE means the panel is closed. That state opens it; any other state starts
                    // the close path below.
                    if (sidePanel.getVisibility() == View.GONE) {
                        previewImage.setVisibility(View.GONE);
                        controlsFragment.refresh();
                        sidePanel.setVisibility(View.VISIBLE);
                        // Made visible before the slide back in, otherwise the animation would not
                        // be seen. DecelerateInterpolator slows it near the end, and
                        // AccelerateInterpolator speeds up the slide out.
                        sidePanel.animate().translationX(sidePanel.getLeft()).setDuration(200L)
                                .setInterpolator(new DecelerateInterpolator()).start();
                        return;
                    }
                    // slides the side panel out; it is hidden once the animation is over
                    sidePanel.setVisibility(View.VISIBLE);
                    // Moving left by getRight() puts the panel just past the left edge. For
                    // example, left 0 and right 300 ends at -300..0.
                    sidePanel.animate().translationX(-sidePanel.getRight()).setDuration(200L)
                            .setInterpolator(new AccelerateInterpolator()).start();
                    // The 200 ms delay equals the slide-out duration above, so the runnable fires
                    // as the slide ends. Change both values together.
                    new Handler().postDelayed(new ShowHidePanelRunnable(this), 200L);
                    return;
                }
            case com.dorratra.designer.creator.R.id.btn_up_down:
                {
                    focusedView = dividerView;
                    fitCanvasToScreen();
                    blackColorPanel.requestLayout();
                    blackColorPanel.postInvalidate();
                    // The bottom toolbar toggles. If it is visible it is hidden and the method
                    // returns; otherwise the steps below open it and switch the arrow drawable.
                    if (bottomToolbar.getVisibility() == View.VISIBLE) {
                        hideBottomPanel();
                        return;
                    }
                    arrowBtnOne.animate().setDuration(500L).start();
                    arrowBtnOne.setBackgroundResource(com.dorratra.designer.creator.R.drawable.logo_designer_text_drag_down);
                    bottomToolbar.setVisibility(View.VISIBLE);
                    blackColorPanel.startAnimation(this.showAnimation);
                    blackColorPanel.requestLayout();
                    blackColorPanel.postInvalidate();
                    // Posted rather than called directly, so it runs after this click handler
                    // returns.
                    blackColorPanel.post(new DragStickerRunnable(this));
                    return;
                }
            case com.dorratra.designer.creator.R.id.btn_up_down1:
                {
                    focusedView = dividerView;
                    fitCanvasToScreen();
                    panelTwelve.requestLayout();
                    panelTwelve.postInvalidate();
                    // The text toolbar toggles the same way as the bottom toolbar above, with its
                    // own arrow, panel and runnable.
                    if (textToolbar.getVisibility() == View.VISIBLE) {
                        hideTextPanel();
                        return;
                    }
                    arrowBtnTwo.animate().setDuration(500L).start();
                    arrowBtnTwo.setBackgroundResource(com.dorratra.designer.creator.R.drawable.logo_designer_text_drag_down);
                    textToolbar.setVisibility(View.VISIBLE);
                    panelTwelve.startAnimation(this.showAnimation);
                    panelTwelve.requestLayout();
                    panelTwelve.postInvalidate();
                    // Posted so it runs after this handler returns, following the layout request
                    // above.
                    panelTwelve.post(new DragTextRunnable(this));
                    return;
                }
            case com.dorratra.designer.creator.R.id.center_rel:
                // center_rel and lay_remove run identical steps. Keep them in step.
                this.effectLayout.setVisibility(View.GONE);
                blackColorPanel.setVisibility(View.GONE);
                gridSeparator.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                backgroundLayout.setVisibility(View.GONE);
                resetPanels();
                return;
            case com.dorratra.designer.creator.R.id.lay_backgnd_control:
                // Each of these tab cases leaves exactly one of seven panels VISIBLE: fonts,
                // spacing, curve, colorList, shadow, backgroundControl or controls. Any panel
                // added to the group must be set GONE in every case.
                fontsLayout.setVisibility(View.GONE);
                spacingLayout.setVisibility(View.GONE);
                curveLayout.setVisibility(View.GONE);
                colorListLayout.setVisibility(View.GONE);
                shadowLayout.setVisibility(View.GONE);
                backgroundControlLayout.setVisibility(View.VISIBLE);
                controlsLayout.setVisibility(View.GONE);
                selectStyleTab();
                return;
            case com.dorratra.designer.creator.R.id.lay_colorOpacity:
                // lay_colorOpacity and lay_controlStkr are a pair. Each shows one of the two
                // layouts and swaps the two label colors.
                colorOpacityControlLayout.setVisibility(View.VISIBLE);
                stickerControlsLayout.setVisibility(View.GONE);
                colorOpacityLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.titlecolorbtn));
                colorLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.crop_selected_color));
                return;
            case com.dorratra.designer.creator.R.id.lay_colors_control:
                fontsLayout.setVisibility(View.GONE);
                spacingLayout.setVisibility(View.GONE);
                curveLayout.setVisibility(View.GONE);
                colorListLayout.setVisibility(View.VISIBLE);
                shadowLayout.setVisibility(View.GONE);
                backgroundControlLayout.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                selectSizeTab();
                return;
            case com.dorratra.designer.creator.R.id.lay_controlStkr:
                colorOpacityControlLayout.setVisibility(View.GONE);
                stickerControlsLayout.setVisibility(View.VISIBLE);
                colorOpacityLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.crop_selected_color));
                colorLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.titlecolorbtn));
                return;
            case com.dorratra.designer.creator.R.id.lay_controls_control:
                fontsLayout.setVisibility(View.GONE);
                spacingLayout.setVisibility(View.GONE);
                curveLayout.setVisibility(View.GONE);
                colorListLayout.setVisibility(View.GONE);
                shadowLayout.setVisibility(View.GONE);
                backgroundControlLayout.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.VISIBLE);
                resetTabColors();
                return;
            case com.dorratra.designer.creator.R.id.lay_dupliStkr:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        // childCount is read once, and addView appends at the end. Copies added
                        // inside the loop therefore sit past this count and are never visited or
                        // copied again.
                        int childCount = canvas.getChildCount();
                        for (; i < childCount; i++) {
                            View childAt = canvasLayout2.getChildAt(i);
                            if (childAt instanceof StickerView) {
                                StickerView currentSticker = (StickerView) childAt;
                                if (currentSticker.isBorderVisible()) {
                                    // The copy gets the source's component info and a fresh id
                                    // from IdGenerator. It is sized to canvasLayout even though it
                                    // is added to canvasLayout2.
                                    StickerView duplicateSticker = new StickerView(this);
                                    duplicateSticker.set_STView_ComponentInfo(currentSticker.get_ST_ComponentInfo());
                                    duplicateSticker.setId(IdGenerator.nextId());
                                    duplicateSticker.setSize(canvasLayout.getWidth(), canvasLayout.getHeight());
                                    canvasLayout2.addView(duplicateSticker);
                                    clearSelection();
                                    duplicateSticker.setStickerListener(this);
                                    duplicateSticker.setBorderVisibility(true);
                                }
                            }
                        }
                    }
                    return;
                }
            case com.dorratra.designer.creator.R.id.lay_dupliText:
                {
                    RelativeLayout canvas = canvasLayout2;
                    if (canvas != null) {
                        // childCount is read once, so text copies appended during the loop lie
                        // past it and are not duplicated again.
                        int childCount = canvas.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                            View childAt = canvasLayout2.getChildAt(index);
                            if (childAt instanceof TextStickerView) {
                                TextStickerView currentText = (TextStickerView) childAt;
                                if (currentText.isBorderVisible()) {
                                    // This view is attached to canvasLayout2 before its text info,
                                    // size and id are set. In the sticker case above, those are
                                    // set before addView.
                                    TextStickerView duplicateText = new TextStickerView(this);
                                    canvasLayout2.addView(duplicateText);
                                    clearSelection();
                                    duplicateText.setTextInfo(currentText.getTVTextInfo(), false);
                                    duplicateText.setSize(canvasLayout.getWidth(), canvasLayout.getHeight());
                                    duplicateText.setId(IdGenerator.nextId());
                                    duplicateText.setOnTV_TouchCallbackListener(this);
                                    duplicateText.setBorderVisibility(true);
                                }
                            }
                        }
                    }
                    return;
                }
            case com.dorratra.designer.creator.R.id.lay_edit:
                openTextEditor();
                return;
            case com.dorratra.designer.creator.R.id.lay_fonts_Curve:
                spacingLayout.setVisibility(View.GONE);
                curveLayout.setVisibility(View.VISIBLE);
                fontsLayout.setVisibility(View.GONE);
                colorListLayout.setVisibility(View.GONE);
                shadowLayout.setVisibility(View.GONE);
                backgroundControlLayout.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                selectShapeTab();
                return;
            case com.dorratra.designer.creator.R.id.lay_fonts_Spacing:
                spacingLayout.setVisibility(View.VISIBLE);
                curveLayout.setVisibility(View.GONE);
                fontsLayout.setVisibility(View.GONE);
                colorListLayout.setVisibility(View.GONE);
                shadowLayout.setVisibility(View.GONE);
                backgroundControlLayout.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                selectColorTab();
                return;
            case com.dorratra.designer.creator.R.id.lay_fonts_control:
                fontsLayout.setVisibility(View.VISIBLE);
                spacingLayout.setVisibility(View.GONE);
                curveLayout.setVisibility(View.GONE);
                colorListLayout.setVisibility(View.GONE);
                shadowLayout.setVisibility(View.GONE);
                backgroundControlLayout.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                updateTabTextColors();
                return;
            case com.dorratra.designer.creator.R.id.lay_fonts_style:
                // This case sets all seven panels GONE and leaves none of them visible.
                spacingLayout.setVisibility(View.GONE);
                curveLayout.setVisibility(View.GONE);
                fontsLayout.setVisibility(View.GONE);
                colorListLayout.setVisibility(View.GONE);
                shadowLayout.setVisibility(View.GONE);
                backgroundControlLayout.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                selectFontTab();
                return;
            case com.dorratra.designer.creator.R.id.lay_remove:
                this.effectLayout.setVisibility(View.GONE);
                blackColorPanel.setVisibility(View.GONE);
                gridSeparator.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                backgroundLayout.setVisibility(View.GONE);
                resetPanels();
                return;
            case com.dorratra.designer.creator.R.id.lay_shadow_control:
                fontsLayout.setVisibility(View.GONE);
                spacingLayout.setVisibility(View.GONE);
                curveLayout.setVisibility(View.GONE);
                colorListLayout.setVisibility(View.GONE);
                shadowLayout.setVisibility(View.VISIBLE);
                backgroundControlLayout.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                selectEffectTab();
                return;
            case com.dorratra.designer.creator.R.id.select_artwork:
                {
                    fitCanvasToScreen();
                    clearSelection();
                    hideMenuPanel();
                    this.effectLayout.setVisibility(View.GONE);
                    blackColorPanel.setVisibility(View.GONE);
                    backgroundLayout.setVisibility(View.GONE);
                    panelTwelve.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
                    Dialog openDialog = new Dialog(this, com.dorratra.designer.creator.R.style.ThemeWithCorners);
                    openDialog.setCancelable(true);
                    openDialog.setContentView(com.dorratra.designer.creator.R.layout.logo_maker_dialog_pic_selection);
                    TextView title = (TextView) openDialog.findViewById(com.dorratra.designer.creator.R.id.txtTitle);
                    ImageView selectGallery = (ImageView) openDialog.findViewById(com.dorratra.designer.creator.R.id.iv_gallery);
                    ImageView selectCamera = (ImageView) openDialog.findViewById(com.dorratra.designer.creator.R.id.iv_camera);
                    ((TextView) openDialog.findViewById(com.dorratra.designer.creator.R.id.permission_des))
                            .setTypeface(getDescriptionTypeface());
                    title.setTypeface(getTitleTypeface());
                    RelativeLayout bannerLayout = (RelativeLayout) openDialog.findViewById(com.dorratra.designer.creator.R.id.rv_lay);
                    ((TextView) openDialog.findViewById(com.dorratra.designer.creator.R.id.tv_loading)).setTypeface(getTitleTypeface());
                    // The banner area stays only when the device is online and isAdsDisabled is
                    // false; an unset key counts as false. This check reads preferences, while the
                    // watermark check reads cacheHelper.
                    if (!NetworkUtils.isConnected() || preferences.getBoolean("isAdsDisabled", false)) {
                        bannerLayout.setVisibility(View.GONE);
                    }
                    selectGallery.setOnClickListener(new ConfirmDismissClickListener(this, openDialog));
                    selectCamera.setOnClickListener(new DialogDismissClickListener(this, openDialog));
                    openDialog.show();
                    resetTextColors();
                    artworkLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.color_add_btn));
                    return;
                }
            case com.dorratra.designer.creator.R.id.select_backgnd:
                {
                    // Unlike select_effect, this case neither fits the canvas nor clears the
                    // selection.
                    hideMenuPanel();
                    LinearLayout panel;
                    Animation animation;
                    // Any state other than VISIBLE opens the panel. statusText is shown again only
                    // when the panel closes.
                    if (backgroundLayout.getVisibility() != View.VISIBLE) {
                        backgroundLayout.setVisibility(View.VISIBLE);
                        statusText.setVisibility(View.GONE);
                        panel = backgroundLayout;
                        animation = this.showAnimation;
                    } else {
                        backgroundLayout.setVisibility(View.GONE);
                        statusText.setVisibility(View.VISIBLE);
                        panel = backgroundLayout;
                        animation = hideAnimation;
                    }
                    panel.startAnimation(animation);
                    this.effectLayout.setVisibility(View.GONE);
                    blackColorPanel.setVisibility(View.GONE);
                    panelTwelve.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
                    resetTextColors();
                    backgroundLabel.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.color_add_btn));
                    return;
                }
            case com.dorratra.designer.creator.R.id.select_effect:
                {
                    fitCanvasToScreen();
                    clearSelection();
                    hideMenuPanel();
                    LinearLayout panel;
                    Animation animation;
                    // Toggles effectLayout and leaves the other panels closed either way.
                    if (this.effectLayout.getVisibility() != View.VISIBLE) {
                        this.effectLayout.setVisibility(View.VISIBLE);
                        panel = this.effectLayout;
                        animation = this.showAnimation;
                    } else {
                        this.effectLayout.setVisibility(View.GONE);
                        panel = this.effectLayout;
                        animation = hideAnimation;
                    }
                    panel.startAnimation(animation);
                    blackColorPanel.setVisibility(View.GONE);
                    backgroundLayout.setVisibility(View.GONE);
                    panelTwelve.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
                    resetTextColors();
                    colorTabSelectedText.setTextColor(getResources().getColor(com.dorratra.designer.creator.R.color.color_add_btn));
                    return;
                }
            default:
                return;
        }
    }
}
