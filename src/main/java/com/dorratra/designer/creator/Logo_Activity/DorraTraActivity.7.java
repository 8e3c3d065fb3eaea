package com.dorratra.designer.creator.Logo_Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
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

import androidx.core.content.ContextCompat;

import c.a.a.o;
import com.google.android.gms.ads.AdView;
import com.dorratra.designer.creator.R;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Text_Info;
import com.dorratra.designer.creator.Logo_CustomView.Logo_Maker_GridSaparator;
import d.j.b.a.g.a.Ok;
import app.dorratra.listeners.FinishAndDismissClickListener;
import app.dorratra.listeners.FinishDialogCallback;
import app.dorratra.listeners.DorraTraRedrawTask;
import app.dorratra.listeners.PostLayoutRunnable;
import app.dorratra.listeners.RestartActivityListener;
import app.dorratra.listeners.ScrollFixRunnable;
import app.dorratra.listeners.ShowSaveOptionsCallback;
import app.dorratra.listeners.SwitchViewsRunnable;
import ads.AdLoader;
import app.billing.ActivityCallbacks;
import app.sticker.StickerView;
import app.text.TextStickerView;
import app.common.SeekListener;
import app.common.ColorListener;
import app.common.AppConstants;
import app.editor.EditorHost;
import app.editor.ViewDragListener;
import app.util.DebugLog;
import java.util.ArrayList;
import java.util.List;

import uz.shift.colorpicker.LineColorPicker;

public class DorraTraActivity extends Logo_Maker_ShapeActivity implements View.OnClickListener, ActivityCallbacks, SeekBar.OnSeekBarChangeListener, EditorHost, SeekListener, ColorListener, ViewDragListener, StickerView.StickerListener, TextStickerView.TextStickerListener {
    public static FrameLayout sidePanel;
    public static RelativeLayout canvasLayout2;
    public String backgroundMode;
    public ImageButton textArrowButton;
    public SeekBar alphaSeekBar;
    public float scrollTopLimit;
    public ImageView backgroundImage;
    public RelativeLayout canvasLayout;
    public int scrollOffset;
    public RelativeLayout colorsLayout;
    public RelativeLayout filterLayout;
    public String colorValue;
    public AdView adView;
    public SeekBar controlSeekBar;
    public RelativeLayout adjustPanel;
    public RelativeLayout colorLayout2;
    public SeekBar hueSeekBar;
    public Logo_Maker_GridSaparator gridSeparator;
    public RelativeLayout blackColorPanel;
    public LineColorPicker textColorPicker;
    public boolean isFirstLoad;
    public SeekBar backgroundAlphaSeekBar;
    public RelativeLayout panelTwelve;
    public LineColorPicker stickerColorPicker;
    public SeekBar stickerHueSeekBar;
    public Bitmap canvasBitmap;
    public TextView statusText;
    public View dividerView;
    public LinearLayout backgroundLayout;
    public TextView addTextLabel;
    public LinearLayout stickerToolsLayout;
    public TextView backgroundLabel;
    public Handler handler;
    public TextView addStickerLabel;
    public LinearLayout optionsLayout;
    public Runnable hideRunnable;
    public TextView fontLabel;
    public TextView effectTabText;
    public TextView fontsControlText;
    public LinearLayout textToolsLayout;
    public TextView fontsCurveText;
    public TextView fontTabSelectedText;
    public Animation hideAnimation;
    public TextView colorsControlText;
    public String imageFlag;
    public TextView backgroundControlText;
    public ImageView backgroundBlurImage;
    public ImageView backgroundImage2;
    public String imagePath;
    public int templateId;
    public String aspectRatio;
    public float scrollViewTop;
    public float canvasWidth;
    public float canvasHeight;
    public ScrollView scrollContainer;
    public ArrayList<Logo_Maker_Text_Info> textInfoList = new ArrayList<>();
    public int selectedTab = 0;
    public int textAlpha = 100;
    public int textColor = Color.parseColor("#ffffff");
    public String bgDrawableName = "0";
    public boolean isSelected = false;
    public int selectedIndex = 0;
    public String textFontName = "";
    public int blurProgress = 0;
    public boolean cropPending = false;
    public int stickerColor = Color.parseColor("#ffffff");

    /**
     * Sizes the canvas layout to the bitmap in pixels and keeps the bitmap as canvasBitmap. The
     * preload task starts only when state is "created", and a null state throws.
     */
    public final void setCanvasBitmap(Bitmap bitmap, String state) {
        canvasLayout.getLayoutParams().width = bitmap.getWidth();
        canvasLayout.getLayoutParams().height = bitmap.getHeight();
        canvasLayout.postInvalidate();
        canvasLayout.requestLayout();
        backgroundImage2.setImageBitmap(bitmap);
        canvasBitmap = bitmap;
        updateViewScale(bitmap.getWidth(), bitmap.getHeight());
        // Posted so it runs after the layout requested above has been applied.
        canvasLayout.post(new PostLayoutRunnable(this));
        // The blur image is shown only while blurProgress is not zero.
        backgroundBlurImage.setVisibility(blurProgress != 0 ? View.VISIBLE : View.GONE);
        if (state.equals("created")) {
            new StickerPreloadTask(this, null, backgroundBlurImage).execute(new String[]{""});
        }
    }

    // Crops the bitmap to the given ratio, scales it to the canvas and applies the texture if needed
    public void renderCanvas(String str, String str2, Bitmap bitmap, String type) {
        // An empty ratio skips cropping. Any ratio not listed must be "w:h" with whole numbers. A
        // missing colon or a part that is not a number throws before anything is drawn.
        if (!str.equals("")) {
            if (str.equals("1:1")) {
                bitmap = cropToAspect(bitmap, 1, 1);
            } else if (str.equals("16:9")) {
                bitmap = cropToAspect(bitmap, 16, 9);
            } else if (str.equals("9:16")) {
                bitmap = cropToAspect(bitmap, 9, 16);
            } else if (str.equals("4:3")) {
                bitmap = cropToAspect(bitmap, 4, 3);
            } else if (str.equals("3:4")) {
                bitmap = cropToAspect(bitmap, 3, 4);
            } else {
                String[] split = str.split(":");
                Log.e("ratioArray", "===" + split.length);
                bitmap = cropToAspect(bitmap, Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            }
        }
        Bitmap resizedBitmap = Ok.a(bitmap, (int) this.canvasWidth, (int) this.canvasHeight);
        // Texture is applied the same way in both branches. Any type other than "created" is
        // turned into "nonCreated", so only "created" starts the sticker preload in
        // setCanvasBitmap.
        if (type.equals("created")) {
            if (str2.equals("Texture")) {
                resizedBitmap = AppConstants.applyTexture(this, selectedIndex, resizedBitmap, hueSeekBar);
            }
        } else {
            if (str2.equals("Texture")) {
                resizedBitmap = AppConstants.applyTexture(this, selectedIndex, resizedBitmap, hueSeekBar);
            }
            type = "nonCreated";
        }

        setCanvasBitmap(resizedBitmap, type);
    }

    @Override
    public void onPurchasesUpdated(List<d.a.a.a.D> purchases) {
        isFirstLoad = Ok.a(purchases);
        // The ad loads only when the flag is false.
        if (!isFirstLoad) {
            AdLoader.loadAd(adView);
        }
        DebugLog.log("PosterMAKERActivity", "onPurchasesUpdated: " + isFirstLoad);
    }

    /**
     * These calls only request collection. The runtime may run it later or not at all.
     */
    public void forceGarbageCollect() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Turns a percent of the canvas height into pixels. For example, 25 percent of 800 is 200.0.
     * It gives 0 before the layout has been measured.
     */
    public float percentToHeight(float percent) {
        return ((float) canvasLayout.getHeight()) * percent / 100.0f;
    }

    /**
     * Gives one and a half times the pixel span of the percent range. For example, 0 to 20 percent
     * of a 500 high canvas is 100, and this returns 50 + 100 = 150.
     */
    public int percentRangeToHeight(float startPercent, float endPercent) {
        float totalhgt = (endPercent - startPercent) * canvasLayout.getHeight() / 100.0f;
        return (int) (totalhgt / 2.0f + (int) totalhgt);
    }

    /**
     * Truncated to a whole number of pixels. For example, 10 to 30 percent of 1080 is 216.
     */
    public int percentRangeToWidth(float startPercent, float endPercent) {
        return (int) ((endPercent - startPercent) * canvasLayout.getWidth() / 100.0f);
    }

    /**
     * The font name is stored even when canvasLayout2 is null. Only active text views receive the
     * font.
     */
    public void setTextFontForAll(String fontName) {
        textFontName = fontName;
        RelativeLayout relativeLayout = canvasLayout2;
        if (relativeLayout != null) {
            int childCount = relativeLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = canvasLayout2.getChildAt(i);
                if (childAt instanceof TextStickerView) {
                    TextStickerView textStickerView = (TextStickerView) childAt;
                    if (textStickerView.isActive()) {
                        textStickerView.setTextFont(fontName);
                    }
                }
            }
        }
    }

    public void showPreviewImage(int drawableId) {
        filterLayout.setVisibility(View.VISIBLE);
        backgroundImage.setVisibility(View.VISIBLE);

        try {
            backgroundImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), drawableId));
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            BitmapFactory.Options decodeBitmaps = new BitmapFactory.Options();
            decodeBitmaps.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, no pixels are decoded; only outWidth and outHeight are
            // filled.
            BitmapFactory.decodeResource(getResources(), drawableId, decodeBitmaps);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = Ok.b(decodeBitmaps.outWidth, decodeBitmaps.outHeight, canvasLayout.getWidth() < canvasLayout.getHeight() ? canvasLayout.getWidth() : canvasLayout.getHeight());
            decodeBitmaps.inJustDecodeBounds = false;
            backgroundImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), drawableId, options));
        }
    }

    // Moves the selected views one step and shows the guides when a view sits at the canvas centre
    public void moveSelectedView(String incrX) {
        // Moves every active text or sticker child one step. Only "incrX", "decX", "incrY" and
        // "decY" move anything. Any other string still runs the centre-guide check below.
        int childCount = canvasLayout2.getChildCount();
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View childAt = canvasLayout2.getChildAt(childIndex);
            if (childAt instanceof TextStickerView) {
                TextStickerView textStickerView = (TextStickerView) childAt;
                if (textStickerView.isActive()) {
                    if (incrX.equals("incrX")) {
                        textStickerView.incrementX();
                    }
                    if (incrX.equals("decX")) {
                        textStickerView.decrementX();
                    }
                    if (incrX.equals("incrY")) {
                        textStickerView.incrementY();
                    }
                    if (incrX.equals("decY")) {
                        textStickerView.decrementY();
                    }
                }
            }
            if (childAt instanceof StickerView) {
                StickerView stickerView = (StickerView) childAt;
                if (stickerView.isActive()) {
                    if (incrX.equals("incrX")) {
                        stickerView.incrementX();
                    }
                    if (incrX.equals("decX")) {
                        stickerView.decrementX();
                    }
                    if (incrX.equals("incrY")) {
                        stickerView.incrementY();
                    }
                    if (incrX.equals("decY")) {
                        stickerView.decrementY();
                    }
                }
            }

            float height = canvasLayout.getHeight();

            int x = (int) (childAt.getX() + (childAt.getWidth() / 2));
            int y = (int) (childAt.getY() + (childAt.getHeight() / 2));

            float centerX = canvasLayout.getWidth() / 2.0f;
            Integer ypos = null;
            Integer xpos;
            // A centre counts only when the rounded-down centre lies strictly within one pixel of
            // the canvas centre. For example, on a 1080 wide canvas the centre is 540.0 and only x
            // equal to 540 qualifies. On a 1081 wide canvas the centre is 540.5, so both 540 and
            // 541 qualify.
            if (!((float) x <= centerX - 1.0f) && !((float) x >= centerX + 1.0f)) {
                xpos = 1;
            } else {
                xpos = null;
            }
            float centerY = height / 2.0f;
            if (!((float) y <= centerY - 1.0f) && !((float) y >= centerY + 1.0f)) {
                ypos = 1;
            }
            // Each axis is decided on its own, so either guide can show without the other.
            if (xpos != null && ypos != null) {
                gridSeparator.setGuides(true, true);
            } else if (xpos != null) {
                gridSeparator.setGuides(true, false);
            } else if (ypos != null) {
                gridSeparator.setGuides(false, true);
            } else {
                gridSeparator.setGuides(false, false);
            }
        }
    }

    /**
     * Unlike the other setters, this has no null check, so canvasLayout2 must be set before it is
     * called.
     */
    public void setTextStyle(int alignment) {
        int childCount = canvasLayout2.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = canvasLayout2.getChildAt(i);
            if (childAt instanceof TextStickerView) {
                TextStickerView textStickerView = (TextStickerView) childAt;
                if (textStickerView.isActive()) {
                    textStickerView.setStyle(alignment);
                }
            }
        }
    }

    public void setTextBackgroundColor(int color) {
        int childCount = canvasLayout2.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = canvasLayout2.getChildAt(i);
            if (childAt instanceof TextStickerView) {
                TextStickerView textStickerView = (TextStickerView) childAt;
                if (textStickerView.isActive()) {
                    // Each active text view first takes the alpha from the background seek bar,
                    // then the colour. bgDrawableName is reset to "0".
                    textStickerView.setTVBgAlpha(backgroundAlphaSeekBar.getProgress());
                    textStickerView.setBackgroundColor(color);
                    bgDrawableName = "0";
                }
            }
        }
    }

    public void showErrorDialog2() {
        Dialog dialog = new Dialog(this, R.style.ThemeWithCorners);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.logo_editor_layout_error_dialog);
        TextView textView = (TextView) dialog.findViewById(R.id.txt_free);
        Button button = (Button) dialog.findViewById(R.id.btn_yes);
        TextView txterorr = (TextView) dialog.findViewById(R.id.txterorr);
        txterorr.setTypeface(getTypeface());
        textView.setTypeface(getTypeface());
        button.setTypeface(getTypeface());
        button.setOnClickListener(new FinishAndDismissClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Draws a solid 720 by 1280 bitmap in the given colour. It clears the ratio, crop and colour
     * state the same way applyIntentExtras does.
     */
    public void updateBackgroundColor(int color) {
        if (backgroundLayout.getVisibility() == View.VISIBLE) {
            backgroundLayout.startAnimation(hideAnimation);
            backgroundLayout.setVisibility(View.GONE);
        }
        statusText.setVisibility(View.VISIBLE);
        Bitmap createBitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        createBitmap.eraseColor(color);
        Log.e("PosterMAKERActivity", "updateViewColor: ");
        try {
            // The canvas size is taken from backgroundImage2 as it is laid out at this moment. If
            // Ok.b throws, these sizes stay updated while the fields below keep their old values.
            this.canvasWidth = (float) this.backgroundImage2.getWidth();
            this.canvasHeight = (float) this.backgroundImage2.getHeight();
            AppConstants.cachedBitmap = Ok.b(createBitmap, (int) this.canvasHeight, (int) this.canvasWidth);
            cropPending = false;
            aspectRatio = "";
            imageFlag = "1";
            imagePath = "Temp_Path";
            colorValue = "";
            setCanvasBitmap(AppConstants.cachedBitmap, "nonCreated");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewTouchDown(View view, MotionEvent motionEvent) {
        updateControlsForView(view, motionEvent);
    }

    @Override
    public void onViewLongPress(View view, MotionEvent motionEvent) {
        updateControlsForView(view, motionEvent);
    }

    @Override
    public void onViewFocused(View view, MotionEvent motionEvent) {
        updateControlsForView(view, motionEvent);
    }

    /**
     * The black colour panel is hidden for every kind of view. For stickers, the alpha and hue
     * seek bars are first set from that sticker.
     */
    public final void updateControlsForView(View view, MotionEvent motionEvent) {
        boolean isStickerView = view instanceof StickerView;
        if (isStickerView) {
            StickerView stickerView = (StickerView) view;
            alphaSeekBar.setProgress(stickerView.getSTAlphaProg());
            stickerHueSeekBar.setProgress(stickerView.get_sticker_HueProg());
        } else {
            blackColorPanel.setVisibility(View.GONE);
        }
        // The options panel and panelTwelve are hidden only for sticker and text views.
        if (isStickerView) {
            optionsLayout.setVisibility(View.GONE);
            panelTwelve.setVisibility(View.GONE);
            blackColorPanel.setVisibility(View.GONE);
        }
        if (view instanceof TextStickerView) {
            optionsLayout.setVisibility(View.GONE);
            panelTwelve.setVisibility(View.GONE);
            blackColorPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewBorderShown(View view, MotionEvent motionEvent) {
        selectView(view, "viewboder");
    }

    @Override
    public void onViewBorderHidden(View view, MotionEvent motionEvent) {
        selectView(view, "viewboder");
    }

    @Override
    public void onViewLifted(View view, MotionEvent motionEvent) {
        showToolsForView(view, motionEvent);
    }

    @Override
    public void onViewReleased(View view, MotionEvent motionEvent) {
        // Pending hideRunnable callbacks are removed before the tools are shown, so they cannot
        // hide the tools after a release.
        isSelected = false;
        handler.removeCallbacks(hideRunnable);
        showToolsForView(view, motionEvent);
    }

    @Override
    public void onViewDragged(View view, MotionEvent motionEvent) {
        showToolsForView(view, motionEvent);
    }

    @Override
    public void hideBorderOnRelease(View view, MotionEvent motionEvent) {
        selectView(view, "hideboder");
        // A redraw is posted only while isSelected is set. onViewReleased clears that flag.
        if (isSelected) {
            blackColorPanel.post(new DorraTraRedrawTask(this));
        }
    }

    public void showRefreshDialog() {
        new o(this, 3).f("Are you sure?").d("Refreshing your templates!").b("Yes").c("No").a(new RestartActivityListener(this)).show();
    }

    public void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), (String) null));
        // The result comes back through onActivityResult with request code 101.
        startActivityForResult(intent, 101);
    }

    public void updateTabTextColors() {
        fontLabel.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_selected));
        fontsControlText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
        fontTabSelectedText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
        fontsCurveText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
        colorsControlText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
        effectTabText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
        backgroundControlText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
    }

    /**
     * Fills the canvas from AppConstants.cachedBitmap, with no crop or ratio and with imagePath
     * set to "Temp_Path".
     */
    public void applyIntentExtras(Bundle savedInstanceState, Intent intent) {
        Bundle extras = intent.getExtras();
        this.imagePath = "no";
        if (this.imagePath.equals("no")) {
            this.cropPending = false;
            this.aspectRatio = "";
            this.imageFlag = "1";
            this.imagePath = "Temp_Path";
            this.colorValue = "";
            setCanvasBitmap(Ok.a(AppConstants.cachedBitmap, (int) this.canvasWidth, (int) this.canvasHeight), "nonCreated");
            return;
        }
        if (this.imagePath.equals("Texture")) {
            this.cropPending = true;
            this.adjustPanel.setVisibility(View.VISIBLE);
        } else {
            this.cropPending = false;
            this.adjustPanel.setVisibility(View.GONE);
        }
        this.aspectRatio = extras.getString("ratio");
        String str = extras.getString("position");
        this.colorValue = extras.getString("color");
        loadImageIntoCanvas(this.aspectRatio, str, this.imagePath, "nonCreated");
    }

    public final void setBackgroundMode(String mode, String addMode) {
        backgroundMode = mode;
        // Only "white" shows colorsLayout. Any other mode shows colorLayout2.
        if (mode.equals("white")) {
            colorsLayout.setVisibility(View.VISIBLE);
            colorLayout2.setVisibility(View.GONE);
        } else {
            colorsLayout.setVisibility(View.GONE);
            colorLayout2.setVisibility(View.VISIBLE);
        }
        optionsLayout.setVisibility(View.GONE);
        panelTwelve.setVisibility(View.GONE);
        addSticker(addMode, "", null);
    }

    // Shifts the scroll container so the dragged view stays above its tool panel
    public void dragStickerView(View view) {
        // Keeps a dragged view clear of its tool panel. The rotated view is boxed in screen space.
        // If the box's lower edge goes past the top of the sticker or text tool layout, the
        // container is moved up or shrunk by that overlap. A null view does nothing.
        if (view != null) {
            int[] viewLocation = new int[2];
            view.getLocationOnScreen(viewLocation);
            float width = view.getWidth();
            float height = view.getHeight();
            boolean isSticker = view instanceof StickerView;
            float rotation = view.getRotation();
            int[] scrollLocation = new int[2];
            scrollContainer.getLocationOnScreen(scrollLocation);
            this.scrollViewTop = scrollLocation[1];
            float viewX = view.getX();
            float viewY = view.getY();
            float scrollViewTop = this.scrollViewTop;
            // The view's Y is relative to the scroll container, so the container's screen top is
            // added to put the box in the same space as the tool layout. For example, viewY 400
            // with a container top of 200 gives a screen Y of 600.
            float screenY = viewY + scrollViewTop;
            scrollTopLimit = scrollViewTop - Ok.a(this, 50.0F);
            Matrix matrix = new Matrix();
            RectF bounds = new RectF(viewX, screenY, viewX + width, screenY + height);
            // Rotates about the view's centre, and mapRect then gives the axis-aligned box around
            // the rotated view. For example, a 200 by 100 view turned 90 degrees gets a box 200
            // high, centred on the same point, so its lower edge moves down by 50.
            matrix.postRotate(rotation, width / 2.0F + viewX, height / 2.0F + screenY);
            matrix.mapRect(bounds);
            int viewScreenY = viewLocation[1];
            float bottom = Math.max(bounds.top, bounds.bottom);
            float scrollY = scrollContainer.getScrollY();
            // Only a positive scroll is taken off, so the edge is measured where it is shown, not
            // where it sits in the content.
            if (scrollY > 0.0F) {
                bottom -= scrollY;
            }
            int[] toolsLocation = new int[2];
            (isSticker ? stickerToolsLayout : textToolsLayout).getLocationOnScreen(toolsLocation);
            float toolsTop = toolsLocation[1];
            // The edge is clamped to the container's visible bottom. A view that runs below it is
            // then treated as if it ended there.
            if (this.scrollViewTop + scrollContainer.getHeight() < bottom) {
                bottom = this.scrollViewTop + scrollContainer.getHeight();
            }
            if (bottom > toolsTop) {
                // The overlap is in pixels. For example, an edge at 700 and a tool top at 650 give
                // a scrollOffset of 50.
                scrollOffset = (int) (bottom - toolsTop);
                // scrollTopLimit is the container top minus what Ok.a returns for 50. An overlap
                // below that limit moves the whole container up. A larger one shrinks its height
                // instead.
                if (scrollOffset < scrollTopLimit) {
                    scrollContainer.setY(this.scrollViewTop - Ok.a(this, 50.0F) - scrollOffset);
                } else {
                    int currentScrollY = scrollContainer.getScrollY();
                    // The params are reset to match_parent width and wrap_content height before
                    // the new height is set. The height in use is read back first.
                    scrollContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                    scrollContainer.postInvalidate();
                    scrollContainer.requestLayout();
                    // Only the part of the overlap beyond scrollTopLimit is taken off the height.
                    // scrollOffset adds that part to the scroll position read before the reset.
                    int overlap = (int) (bottom - scrollTopLimit - toolsTop);
                    int newHeight = scrollContainer.getHeight() - overlap;
                    scrollOffset = currentScrollY + overlap;
                    scrollContainer.getLayoutParams().height = newHeight;
                    scrollContainer.postInvalidate();
                    scrollContainer.requestLayout();
                }
                // ScrollFixRunnable is posted so it runs after the layout changes requested above
                // have been applied.
                scrollContainer.post(new ScrollFixRunnable(this));
            }
        }
    }

    public final void showExitDialog() {
        new o(this, 3).f("Are you sure?")
                .d("We notice that your work not saved! Please Tap \"SAVE\" to save your creation").b("Exit").c("Save")
                .a(new FinishDialogCallback(this)).b(new ShowSaveOptionsCallback(this)).show();
    }

    public final void hideTextPanel() {
        textArrowButton.animate().setDuration(500L).start();
        textArrowButton.setBackgroundResource(R.drawable.logo_designer_text_drag_up);
        panelTwelve.startAnimation(hideAnimation);
        textToolsLayout.setVisibility(View.GONE);
        panelTwelve.requestLayout();
        panelTwelve.postInvalidate();
        // Posted so the view switch runs after the layout requested just above.
        panelTwelve.post(new SwitchViewsRunnable(this));
    }

    /**
     * Text views and stickers keep separate stored colours and pickers. When several views of one
     * kind are active, the last one in child order sets the stored colour.
     */
    public void applyColorToSelected(int color) {
        RelativeLayout relativeLayout = canvasLayout2;
        if (relativeLayout != null) {
            int childCount = relativeLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = canvasLayout2.getChildAt(i);
                if (childAt instanceof TextStickerView) {
                    TextStickerView textStickerView = (TextStickerView) childAt;
                    if (textStickerView.isActive()) {
                        textStickerView.setTVTextColor(color);
                        textColor = color;
                        textColorPicker.setSelectedColor(color);
                    }
                }
                if (childAt instanceof StickerView) {
                    StickerView stickerView = (StickerView) childAt;
                    if (stickerView.isActive()) {
                        stickerView.setSTColor(color);
                        stickerColor = color;
                        stickerColorPicker.setSelectedColor(color);
                    }
                }
            }
        }
    }
}
