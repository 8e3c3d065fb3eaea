package com.dorratra.designer.creator.Logo_Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorratra.designer.creator.R;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_StickerInfo;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Text_Info;
import com.dorratra.designer.creator.Logo_CustomView.Logo_Maker_GridSaparator;

import app.logo.editor.core.listeners.CleanupTask;
import app.logo.editor.core.listeners.HideSidePanelTask;
import app.logo.editor.core.listeners.StickerPanelShownTask;
import app.logo.editor.core.listeners.TextPanelShownTask;
import app.billing.ActivityCallbacks;
import app.billing.BillingManager;
import app.logo.editor.core.callbacks.EditorHost;
import app.logo.editor.core.callbacks.ViewDragListener;
import app.logo.editor.core.sticker.StickerView;
import app.logo.editor.core.text.TextStickerView;
import app.logo.editor.core.controls.ColorListener;
import app.logo.editor.core.controls.ControlsFragment;
import app.logo.editor.core.controls.SeekListener;
import app.logo.editor.core.fonts.FontAdapter;
import app.logo.editor.core.util.BlurImageTask;
import app.logo.editor.core.util.DesignItem;
import app.ui.text.helper.TabColorHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The type Logo maker activity.
 */
public class DorraTraActivity extends Logo_Maker_ShapeActivity implements View.OnClickListener, ActivityCallbacks,
        SeekBar.OnSeekBarChangeListener, EditorHost, SeekListener,
        ColorListener, ViewDragListener, StickerView.StickerListener, TextStickerView.TextStickerListener {

    /**
     * The Preview image.
     */
    public static ImageView previewImage;
    /**
     * The Side panel.
     */
    public static FrameLayout sidePanel;
    public ImageView logoImage;
    /**
     * Cleared in onDestroy only when non-null.
     */
    public HashMap<Integer, Object> componentMap;
    /**
     * The Action button.
     */
    public ImageButton actionButton;
    /**
     * Stopped in onPause and restarted in onResume.
     */
    public AnimationDrawable loadingAnimation;
    /**
     * The Overlay layout.
     */
    public RelativeLayout overlayLayout;
    /**
     * The Alpha seek bar.
     */
    public SeekBar alphaSeekBar;
    /**
     * The Font panel.
     */
    public RelativeLayout fontPanel;
    public ImageView backgroundImage;
    /**
     * The Text Alpha seek bar.
     */
    public SeekBar textAlphaSeekBar;
    /**
     * Vertical offset subtracted from the view position when scrolling.
     */
    public int lastWidth;
    public Typeface primaryTypeface;
    /**
     * The Black Color Layout.
     */
    public RelativeLayout colorLayout;
    public Typeface secondaryTypeface;
    /**
     * The Blur seek bar.
     */
    public SeekBar blurSeekBar2;
    public SeekBar alphaSeekBar2;
    public RelativeLayout panelSix;
    /**
     * The Line spacing seek bar.
     */
    public SeekBar lineSpacingSeekBar;
    /**
     * The Opacity seek bar.
     */
    public SeekBar opacitySeekBar;
    /**
     * The Adjust panel.
     */
    public RelativeLayout adjustPanel;
    /**
     * Dereferenced on every window focus gain.
     */
    public View decorView;
    /**
     * The Seek bar.
     */
    public SeekBar seekBar;
    /**
     * The White Color Layout
     */
    public RelativeLayout colorLayout2;
    /**
     * The media player
     */
    public MediaPlayer mediaPlayer;
    public RelativeLayout panelTen;
    /**
     * Guide state is set by onMidX, onMidY, onMidXY and onXY.
     */
    public Logo_Maker_GridSaparator gridSeparator;
    /**
     * Released in onDestroy when non-null.
     */
    public BillingManager adHelper;
    /**
     * The Shadow seek bar.
     */
    public SeekBar shadowSeekBar;
    /**
     * The Black color panel.
     */
    public RelativeLayout blackColorPanel;
    /**
     * The Background Alpha seek bar.
     */
    public SeekBar backgroundAlphaSeekBar;
    public RelativeLayout panelTwelve;
    /**
     * The Center layout.
     */
    public RelativeLayout centerLayout;
    /**
     * The Canvas container.
     */
    public RelativeLayout canvasContainer;
    /**
     * The Hue seekbar
     */
    public SeekBar stickerHueSeekBar;
    public RelativeLayout addTextLayout;
    public LinearLayout backgroundControlLayout;
    /**
     * The Canvas bitmap.
     */
    public Bitmap canvasBitmap;
    /**
     * The Menu panel.
     */
    public RelativeLayout menuPanel;
    /**
     * The Color list layout.
     */
    public LinearLayout colorListLayout;
    public TextView statusText;
    /**
     * The Divider view.
     */
    public View dividerView;
    public LinearLayout colorOptionsLayout;
    public ImageButton backButton;
    public LinearLayout effectsLayout;
    public ImageButton doneButton;
    public ImageView editImage;
    public LinearLayout optionsLayout;
    public ImageView copyTextImage;
    /**
     * The Color opacity control layout.
     */
    public LinearLayout colorOpacityControlLayout;
    /**
     * The Background Layout.
     */
    public LinearLayout backgroundLayout;
    public TextView addTextLabel;
    /**
     * The Bottom toolbar.
     */
    public LinearLayout bottomToolbar;
    public ControlsFragment controlsFragment;
    public LinearLayout shapeLayout;
    /**
     * The Capture layout.
     */
    public LinearLayout captureLayout;
    /**
     * The Add sticker label.
     */
    public TextView addStickerLabel;
    public LinearLayout sizeLayout;
    public TextView colorLabel;
    public LinearLayout editMenuLayout;
    /**
     * The Font label.
     */
    public TextView fontLabel;
    public LinearLayout previewMenuLayout;
    /**
     * Used by showToolsForView to restore textAlphaSeekBar. 0 means nothing is restored.
     */
    public int savedProgress;
    /**
     * The Effect Control text.
     */
    public TextView effectTabText;
    /**
     * The FontsControl text.
     */
    public TextView fontsControlText;
    public LinearLayout textMenuLayout;
    /**
     * The Font Curve text.
     */
    public TextView fontsCurveText;
    public LinearLayout layerMenuLayout;
    /**
     * The Curve label.
     */
    public TextView curveLabel;
    public LinearLayout stickerMenuLayout;
    /**
     * The Font Tab Selected text.
     */
    public TextView fontTabSelectedText;
    public TextView backgroundLabel;
    public TextView filterTabLabel;
    /**
     * The Hide animation.
     */
    public Animation hideAnimation;
    public TextView effectTabLabel;
    /**
     * The Show animation.
     */
    public Animation showAnimation;
    public TextView sizeTab;
    /**
     * The Colours Control text.
     */
    public TextView colorsControlText;
    /**
     * The Background Control text.
     */
    public TextView backgroundControlText;
    /**
     * The Background blur image.
     */
    public ImageView backgroundBlurImage;
    /**
     * The font adapter
     */
    public FontAdapter fontAdapter;
    public ScrollView scrollView;
    /**
     * The Sticker list.
     */
    public ArrayList<Logo_Maker_StickerInfo> stickerList = new ArrayList<>();
    /**
     * The Layer list.
     */
    public List<DesignItem> layerList = new ArrayList<>();
    /**
     * The Text info list.
     */
    public ArrayList<Logo_Maker_Text_Info> textInfoList = new ArrayList<>();
    /**
     * The Focused view.
     */
    public View focusedView = null;
    /**
     * The Blur progress
     */
    public int blurProgress = 0;

    public void resetTabColors() {
        // Leaves only fontsControlText highlighted and all other tab labels normal.
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_selected, fontsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontTabSelectedText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, curveLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsCurveText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, colorsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, effectTabText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, backgroundControlText);
    }

    public final void showToolsForView(View view, MotionEvent motionEvent) {
        // The toolbar and text menu open for every touched view except the divider view.
        if (this.focusedView != this.dividerView) {
            this.bottomToolbar.setVisibility(View.VISIBLE);
            this.textMenuLayout.setVisibility(View.VISIBLE);
        }
        if (view instanceof TextStickerView) {
            view.getRotation();
            // The panel is animated in only when hidden, so repeated touches do not restart the
            // animation. The posted task runs after the panel's next layout pass.
            if (this.panelTwelve.getVisibility() == View.GONE) {
                this.panelTwelve.setVisibility(View.VISIBLE);
                this.panelTwelve.startAnimation(this.showAnimation);
                this.panelTwelve.post(new TextPanelShownTask(this, view));
            }
            // A savedProgress of 0 leaves textAlphaSeekBar at its current value.
            int progress = this.savedProgress;
            if (progress != 0) {
                this.textAlphaSeekBar.setProgress(progress);
            }
        }
        if ((view instanceof StickerView) && this.blackColorPanel.getVisibility() == View.GONE) {
            // Appending to a StringBuilder turns a null colour type into "null". Anything other
            // than "white" shows colorLayout2.
            if (new StringBuilder("").append(((StickerView) view).getSTColorType()).toString().equals("white")) {
                colorLayout.setVisibility(View.VISIBLE);
                colorLayout2.setVisibility(View.GONE);
            } else {
                colorLayout.setVisibility(View.GONE);
                colorLayout2.setVisibility(View.VISIBLE);
            }
            this.blackColorPanel.setVisibility(View.VISIBLE);
            this.blackColorPanel.startAnimation(this.showAnimation);
            this.blackColorPanel.post(new StickerPanelShownTask(this, view));
        }
        // Alignment guides are hidden on every touch and come back through the onMid callbacks.
        if (this.gridSeparator.getVisibility() == View.VISIBLE) {
            this.gridSeparator.setVisibility(View.GONE);
        }
        if (bottomToolbar.getVisibility() == View.GONE) {
            this.bottomToolbar.startAnimation(this.hideAnimation);
            this.bottomToolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights fontTabSelectedText only.
     */
    public void selectFontTab() {
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_selected, fontTabSelectedText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, curveLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsCurveText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, colorsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, effectTabText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, backgroundControlText);
    }

    /**
     * Highlights fontTabSelectedText, the same label as selectFontTab.
     */
    public void selectColorTab() {
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_selected, fontTabSelectedText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, curveLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsCurveText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, colorsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, effectTabText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, backgroundControlText);
    }

    /**
     * Highlights fontsCurveText only.
     */
    public void selectShapeTab() {
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontTabSelectedText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, curveLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_selected, fontsCurveText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, colorsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, effectTabText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, backgroundControlText);
    }

    @Override
    public void onViewCleared() {

    }

    /**
     * Highlights colorsControlText only.
     */
    public void selectSizeTab()
    {
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontTabSelectedText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, curveLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsCurveText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_selected, colorsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, effectTabText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, backgroundControlText);
    }

    @Override
    public void onPanelsClosed() {
        // The canvas is refitted before the panels are hidden.
        fitCanvasToScreen();
        if (blackColorPanel.getVisibility() == View.VISIBLE) {
            blackColorPanel.startAnimation(hideAnimation);
            blackColorPanel.setVisibility(View.GONE);
        }
        if (this.panelTwelve.getVisibility() == View.GONE) {
            this.panelTwelve.startAnimation(this.hideAnimation);
            this.panelTwelve.setVisibility(View.GONE);
        }
        // The grid guides are hidden however the panels were closed.
        gridSeparator.setVisibility(View.GONE);
    }

    /**
     * Highlights effectTabText only.
     */
    public void selectEffectTab() {
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontTabSelectedText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, colorsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsCurveText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, curveLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_selected, effectTabText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, backgroundControlText);
    }

    @Override
    public void onBackPressed() {
        // Fragments on the back stack are popped first, before any panel is closed.
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        // With panelTwelve open but the text menu hidden, no branch returns, and the unsaved-work
        // dialog opens.
        if (this.panelTwelve.getVisibility() == View.VISIBLE) {
            if (this.textMenuLayout.getVisibility() == View.VISIBLE) {
                hideTextPanel();
                fitCanvasToScreen();
                return;
            }
        } else if (this.blackColorPanel.getVisibility() != View.VISIBLE) {
            // The checks below run in a fixed priority order, each closing one layer per back
            // press. Reordering them changes which panel closes first.
            if (previewMenuLayout.getVisibility() == View.VISIBLE) {
                previewMenuLayout.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                canvasContainer.setBackgroundResource(R.drawable.logo_maker_bg_trans);
                previewImage.setVisibility(View.VISIBLE);
                return;
            }
            if (this.bottomToolbar.getVisibility() == View.VISIBLE) {
                Log.e("onBackPressed", "==1==");
                this.bottomToolbar.startAnimation(this.hideAnimation);
                this.bottomToolbar.setVisibility(View.GONE);
                return;
            }
            if (this.editMenuLayout.getVisibility() == View.VISIBLE) {
                Log.e("onBackPressed", "==2==");
                this.editMenuLayout.startAnimation(this.hideAnimation);
                this.editMenuLayout.setVisibility(View.GONE);
                return;
            }
            if (this.backgroundLayout.getVisibility() == View.VISIBLE) {
                Log.e("onBackPressed", "==3==");
                statusText.setVisibility(View.VISIBLE);
                this.backgroundLayout.startAnimation(this.hideAnimation);
                this.backgroundLayout.setVisibility(View.GONE);
                return;
            }
            if (sidePanel.getVisibility() == View.VISIBLE) {
                statusText.setVisibility(View.VISIBLE);
                // Slides the panel left by its full right edge over 200 ms. The task is posted
                // with the same delay so the hide happens once the slide has finished.
                sidePanel.animate().translationX((float) (-sidePanel.getRight())).setDuration(200L)
                        .setInterpolator(new AccelerateInterpolator()).start();
                new Handler().postDelayed(new HideSidePanelTask(this), 200L);
                return;
            }
        } else if (this.bottomToolbar.getVisibility() == View.VISIBLE) {
            hideBottomToolbar();
            fitCanvasToScreen();
            return;
        }
        // Reached when no open panel was closed by this press.
        showUnsavedWorkDialog();
    }

    @Override
    public void onDestroy() {
        // Billing is released before super.onDestroy.
        BillingManager billingManager = this.adHelper;
        if (billingManager != null) {
            billingManager.release();
        }

        super.onDestroy();
        // Throwable is caught so a failure while releasing references cannot stop the final
        // garbage collection below.
        try {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.stop();
            }
            this.fontAdapter = null;
            this.menuPanel = null;
            this.fontPanel = null;
            this.overlayLayout = null;
            this.canvasContainer = null;
            this.captureLayout = null;
            this.addTextLayout = null;
            this.stickerMenuLayout = null;
            this.layerMenuLayout = null;
            this.centerLayout = null;
            this.panelTen = null;
            this.addStickerLabel = null;
            this.editMenuLayout = null;
            this.previewMenuLayout = null;
            this.adjustPanel = null;
            this.panelTwelve = null;
            this.blackColorPanel = null;
            this.hideAnimation = null;
            this.showAnimation = null;
            this.alphaSeekBar = null;
            this.stickerHueSeekBar = null;
            this.backgroundAlphaSeekBar = null;
            this.alphaSeekBar2 = null;
            this.lineSpacingSeekBar = null;
            this.opacitySeekBar = null;
            this.shadowSeekBar = null;
            this.seekBar = null;
            this.textMenuLayout = null;
            this.bottomToolbar = null;
            this.blurSeekBar2 = null;
            this.backgroundLayout = null;
            this.backgroundImage = null;
            this.gridSeparator = null;
            this.primaryTypeface = null;
            this.secondaryTypeface = null;
            this.dividerView = null;
            this.focusedView = null;
            this.colorPalette = null;
            this.statusText = null;
            this.scrollView = null;

            // componentMap is not initialised in this class, so it is cleared only when set.
            if (componentMap != null) {
                componentMap.clear();
            }
            if (textInfoList != null) {
                textInfoList.clear();
            }
            if (stickerList != null) {
                stickerList.clear();
            }
            if (layerList != null) {
                layerList.clear();
            }

            this.optionsLayout = null;
            this.colorListLayout = null;
            this.shapeLayout = null;
            this.backgroundControlLayout = null;
            this.effectsLayout = null;
            this.colorLayout = null;
            this.colorOptionsLayout = null;
            this.colorOpacityControlLayout = null;
            this.panelSix = null;
            this.sizeLayout = null;
            this.editImage = null;
            this.copyTextImage = null;
            this.fontAdapter = null;
            this.actionButton = null;
            this.controlsFragment = null;

            // CleanupTask runs on a new thread while the rest of teardown continues on the main
            // thread.
            new Thread(new CleanupTask(this)).start();
            // Glide's clearMemory must run on the main thread, which onDestroy is.
            Glide.get(this).clearMemory();
            forceGarbageCollect();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Runs even when the try block above threw.
        forceGarbageCollect();
    }

    @Override
    public void onMidX(View view) {
        // Shows the X guide only.
        gridSeparator.setGuides(true, false);
    }

    @Override
    public void onMidXY(View view) {
        // Shows both guides.
        gridSeparator.setGuides(true, true);
    }

    @Override
    public void onMidY(View view) {
        // Shows the Y guide only.
        gridSeparator.setGuides(false, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume. The running checks keep stop and start from being called twice.
        AnimationDrawable animationDrawable = this.loadingAnimation;
        if (animationDrawable != null && animationDrawable.isRunning()) {
            this.loadingAnimation.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnimationDrawable animationDrawable = this.loadingAnimation;
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            this.loadingAnimation.start();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The blur is applied only when the seek_tailys bar is released, so BlurImageTask runs
        // once per drag rather than on every progress change.
        if (seekBar.getId() == R.id.seek_tailys) {

            // A blurProgress of 0 hides the blurred image, but the task below still runs.
            if (blurProgress != 0) {
                backgroundBlurImage.setVisibility(View.VISIBLE);
            } else {
                backgroundBlurImage.setVisibility(View.GONE);
            }
            BlurImageTask blurImageTask = new BlurImageTask(this, canvasBitmap, backgroundBlurImage);
            blurImageTask.execute("");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only on gaining focus. Focus comes back after dialogs and other windows, so the
        // flags below are applied again each time.
        if (hasFocus) {
            View view = decorView;
            // decorView must be assigned before the window first gains focus.
            measureStatusBarHeight();
            // immersive sticky full screen
            view.setSystemUiVisibility(5894);
        }
    }

    @Override
    public void onXY(View view) {
        // Clears both guides.
        gridSeparator.setGuides(false, false);
    }

    @Override
    public void onViewReset() {

    }

    /**
     * Highlights backgroundControlText only.
     */
    public void selectStyleTab()
    {
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontTabSelectedText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, colorsControlText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, fontsCurveText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, curveLabel);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_normal, effectTabText);
        TabColorHelper.setTextColor(this, R.color.tabtextcolor_selected, backgroundControlText);
    }

    /**
     * Scrolls the scroll view back up when the rotated bounds of the view reach above its top edge.
     */
    public void removePositionScrollView(final View view) {
        // Brings the view's rotated bounds back into view by scrolling up a quarter of how far
        // their top sits above the scroll view's top on screen.
        int[] stickerLocation = new int[2];
        scrollView.getLocationOnScreen(stickerLocation);
        float offset = stickerLocation[1];
        float stkWidth = view.getWidth();
        float stkHeight = view.getHeight();

        float stkCenterX = view.getX();
        float stkCenterY = view.getY() + offset - lastWidth;

        final boolean isSticker = view instanceof StickerView;

        float skre = view.getRotation();

        Matrix matrix = new Matrix();
        // view.getX() and the shifted getY() are the view's left and top edges, not its centre.
        // Adding the scroll view's screen top and subtracting lastWidth puts the top into the same
        // screen coordinates as offset.
        RectF stkRotatedRectF = new RectF(stkCenterX, stkCenterY, stkCenterX + stkWidth, stkCenterY + stkHeight);
        // Rotates about the view's own centre, as the view itself is drawn. mapRect then gives the
        // axis-aligned bounds of the turned rectangle. A 100x40 view at 90° gets bounds 40 wide
        // and 100 tall, and its top moves up by 30.
        matrix.postRotate(skre, stkWidth / 2.0F + stkCenterX, stkHeight / 2.0F + stkCenterY);
        matrix.mapRect(stkRotatedRectF);

        // mapRect yields a sorted rectangle, so this is the top of the rotated bounds.
        float Y = Math.min(stkRotatedRectF.top, stkRotatedRectF.bottom);

        // Nothing changes unless the rotated top is above the scroll view's top edge.
        if (offset > Y) {
            // Truncated to whole pixels. The quarter step below also uses integer division: a diff
            // of 37.8 becomes 37, then 37 / 4 = 9, so a scrollY of 120 becomes 111.
            float diff = (int) (offset - Y);
            try {
                float sH = scrollView.getScrollY();

                // At scrollY 0 there is nothing left to scroll up, so no layout change is made
                // either.
                if (sH > 0) {
                    sH = (sH - (int) diff / 4);
                    if (sH >= 0) {
                        scrollView.smoothScrollTo(0, (int) sH);
                        ViewGroup.LayoutParams parems1 = scrollView.getLayoutParams();
                        // The params object is changed in place. It takes effect only through the
                        // requestLayout call below. The height grows by a quarter of the view's
                        // shifted top.
                        parems1.height = (int) (stkCenterY / 4.0F + scrollView.getHeight());
                        scrollView.postInvalidate();
                        scrollView.requestLayout();
                    } else {
                        // The step would scroll past 0. Instead the stored offset is cleared and
                        // the scroll view goes back to full width and content height.
                        lastWidth = 0;
                        // The new params carry no RelativeLayout rules, so any alignment rules on
                        // the old params are not kept.
                        scrollView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                        scrollView.postInvalidate();
                        scrollView.requestLayout();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTextPanelOpened() {
        openTextEditor();
    }
}
