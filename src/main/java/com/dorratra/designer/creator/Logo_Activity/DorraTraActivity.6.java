package com.dorratra.designer.creator.Logo_Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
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
import androidx.core.content.FileProvider;

import b.l.a.F;
import b.l.a.S;
import b.l.a.k_2;

import com.dorratra.designer.creator.R;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BGImage;
import com.dorratra.designer.creator.Logo_CustomView.Logo_Maker_GridSaparator;

import d.c.a.g.g_2;
import d.j.b.a.g.a.Ok;
import editor.logo.app.core.adapters.BackgroundAdapter;
import app.billing.ActivityCallbacks;
import app.logo.editor.LogoEditorFragment;
import app.logo.editor.PosterGridFragment;
import editor.logo.app.core.interfaces.EditorHost;
import editor.logo.app.core.interfaces.ViewDragListener;
import app.dorratra.listeners.CancelDialogListener;
import app.dorratra.listeners.DismissDialogListener;
import app.dorratra.listeners.DragStickerRunnableB;
import app.dorratra.listeners.FinishActivityListener;
import app.dorratra.listeners.ImageLoadListener;
import app.dorratra.listeners.DorraTraDialogConfirmListener;
import app.dorratra.listeners.DorraTraRestoreTask;
import app.dorratra.listeners.DorraTraSlideTask;
import app.dorratra.listeners.DorraTraStartTask;
import app.dorratra.listeners.SaveTemplateRunnable;
import app.dorratra.listeners.ShowLoaderRunnable;
import app.data.PrefsManager;
import editor.logo.app.core.sticker.CropTransformation;
import editor.logo.app.core.sticker.StickerView;
import editor.logo.app.core.text.TextInfo;
import editor.logo.app.core.text.TextStickerView;
import editor.logo.app.core.utils.AppConstants;
import editor.logo.app.core.utils.ColorListener;
import editor.logo.app.core.utils.SeekListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import uz.shift.colorpicker.LineColorPicker;

public class DorraTraActivity extends Logo_Maker_ShapeActivity implements View.OnClickListener,
        ActivityCallbacks, SeekBar.OnSeekBarChangeListener, EditorHost, SeekListener, ColorListener,
        ViewDragListener,
        StickerView.StickerListener,
        TextStickerView.TextStickerListener {

    public static DorraTraActivity instance;

    public static ImageView previewImage;

    public static FrameLayout sidePanel;

    public static RelativeLayout canvasLayout2;

    public RelativeLayout canvasLayout;
    public RelativeLayout adjustPanel;

    public RelativeLayout centerLayout;

    public RelativeLayout addTextLayout;

    public RelativeLayout blackColorPanel;

    public LinearLayout bottomToolbar;

    public RelativeLayout centerPanel;

    public RelativeLayout panelTwelve;

    public LinearLayout captureLayout;
    public LinearLayout backgroundLayout;
    public RelativeLayout extraLayout;

    public List<WeakReference<k_2>> fragmentRefs = new ArrayList<>();
    public ImageButton backButton;
    public ImageButton actionButton;

    public TextView addTextLabel;
    public TextView addStickerLabel;
    public TextView artworkLabel;
    public TextView fontsControlText;
    public TextView colorTabSelectedText;
    public TextView effectTabText;
    public TextView stickerTabText;
    public TextView backgroundLabel;

    public ImageView backgroundImage;
    public ImageView overlayImage;

    public Logo_Maker_GridSaparator gridSeparator;
    public RelativeLayout overlayPanel;

    public Typeface primaryTypeface;
    public Typeface secondaryTypeface;

    public File outputFile;
    public String backgroundMode;

    public int addedCount = 0;
    public int currentY = 0;
    public int defaultAngle = 90;

    public int positionId;
    public int categoryId;

    public int textShadowProgress = 0;
    public int selectedTab = 0;

    public int textAlpha = 100;
    public int textColor = Color.parseColor("#ffffff");
    public int backgroundAlpha = 0;
    public String bgDrawableName = "0";

    public boolean isDirty = false;
    public String textFontName = "";
    public int tapCount = 0;

    public int cropRadius = 50;
    public boolean cropPending = false;

    public int stickerColor = Color.parseColor("#ffffff");

    public PrefsManager cacheHelper;

    public float contentTopOffset = -1.0F;

    public ImageButton arrowBtnOne;
    public ImageButton cameraStickerButton;

    public View dividerView;
    public View markerView;

    public Animation showAnimation;
    public Animation hideAnimation;

    public LinearLayout editOptionsLayout;
    public LinearLayout secondaryOptionsLayout;
    public LinearLayout toolOptionsLayout;

    public SeekBar alphaSeekBar;
    public SeekBar textAlphaSeekBar;
    public SeekBar levelSeekBar;
    public SeekBar amountSeekBar;
    public SeekBar rangeSeekBar;
    public SeekBar stepSeekBar;
    public SeekBar offsetSeekBar;
    public SeekBar scaleSeekBar;
    public SeekBar shadowSeekBar;
    public SeekBar backgroundAlphaSeekBar;
    public SeekBar stickerHueSeekBar;

    public LineColorPicker textColorPicker;
    public LineColorPicker stickerColorPicker;

    public BackgroundAdapter backgroundAdapter;
    public ScrollView scrollContainer;

    public final void hideMenuPanel() {
        if (sidePanel.getVisibility() == View.VISIBLE) {
            // Translating left by the panel's right edge moves it fully off screen. The runnable's
            // 200 ms delay matches the animation, so it runs once the slide ends.
            sidePanel.animate()
                    .translationX(-sidePanel.getRight())
                    .setDuration(200L)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
            new Handler().postDelayed(new ShowLoaderRunnable(this), 200L);
        }
    }

    /**
     * The activity argument is only used for a discarded call. The returned constant is the same
     * one getSystemUiFlags returns.
     */
    public static int accessSystemUiFlags(DorraTraActivity activity) {
        activity.getSystemUiFlags();
        return 5894;
    }

    /**
     * This returns its argument unchanged; the activity is not read. accessIntOffset behaves the
     * same way.
     */
    public static int accessIntValue(DorraTraActivity activity, int value) {
        return value;
    }

    public static Bitmap accessCaptureView(DorraTraActivity activity, View view) {
        return activity.captureView(view);
    }

    public static int accessIntOffset(DorraTraActivity activity, int value) {
        return value;
    }

    public static View accessMarkerView(DorraTraActivity activity) {
        return activity.markerView;
    }

    public static RelativeLayout accessAddTextLayout(DorraTraActivity activity) {
        return activity.addTextLayout;
    }

    public static void accessHideMenuPanel(DorraTraActivity activity) {
        activity.hideMenuPanel();
    }

    public static LinearLayout accessEditOptionsLayout(DorraTraActivity activity) {
        return activity.editOptionsLayout;
    }

    public static LinearLayout accessCaptureLayout(DorraTraActivity activity) {
        return activity.captureLayout;
    }

    public static LinearLayout accessSecondaryOptionsLayout(DorraTraActivity activity) {
        return activity.secondaryOptionsLayout;
    }

    public static LinearLayout accessBottomToolbar(DorraTraActivity activity) {
        return activity.bottomToolbar;
    }

    public static Logo_Maker_GridSaparator accessGridSeparator(DorraTraActivity activity) {
        return activity.gridSeparator;
    }

    public static LinearLayout accessBackgroundLayout(DorraTraActivity activity) {
        return activity.backgroundLayout;
    }

    public static PrefsManager accessPrefs(DorraTraActivity activity) {
        return activity.cacheHelper;
    }

    public static void accessFitCanvasToScreen(DorraTraActivity activity) {
        activity.fitCanvasToScreen();
    }

    public static void accessRefreshEditor(DorraTraActivity activity) {
        activity.refreshEditor();
    }

    public static LinearLayout accessToolOptionsLayout(DorraTraActivity activity) {
        return activity.toolOptionsLayout;
    }

    public static ImageButton accessCameraStickerButton(DorraTraActivity activity) {
        return activity.cameraStickerButton;
    }

    public static int accessCategoryId(DorraTraActivity activity) {
        return activity.categoryId;
    }

    public static int accessPositionId(DorraTraActivity activity) {
        return activity.positionId;
    }

    public static RelativeLayout accessPanelTwelve(DorraTraActivity activity) {
        return activity.panelTwelve;
    }

    public static RelativeLayout accessBlackColorPanel(DorraTraActivity activity) {
        return activity.blackColorPanel;
    }

    public static int accessCropRadius(DorraTraActivity activity) {
        return activity.cropRadius;
    }

    public static RelativeLayout accessCanvasLayout(DorraTraActivity activity) {
        return activity.canvasLayout;
    }

    public static RelativeLayout accessExtraLayout(DorraTraActivity activity) {
        return activity.extraLayout;
    }

    public RelativeLayout previewArea;

    /**
     * Example: a canvas height of 800 with a = 10 and b = 35 gives 25 * 800 / 100 = 200 px. The
     * result is truncated toward zero, and a > b gives a negative result.
     */
    public int percentOfHeightDiff(float a, float b) {
        return (int) ((b - a) * canvasLayout.getHeight() / 100.0F);
    }

    /**
     * Example: a canvas width of 600 with pct 25 gives 150 px. This reads the current layout, so
     * it is 0 before the first layout pass.
     */
    public float percentOfWidth(float pct) {
        return canvasLayout.getWidth() * pct / 100.0F;
    }

    public void clearSelection() {
        // This hides the grid and every sticker border, leaving nothing selected. canvasLayout2 is
        // static and may still be null before setup.
        gridSeparator.setVisibility(View.GONE);
        if (canvasLayout2 != null) {
            int count = canvasLayout2.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = canvasLayout2.getChildAt(i);
                if (child instanceof TextStickerView) {
                    ((TextStickerView) child).setBorderVisibility(false);
                }
                if (child instanceof StickerView) {
                    ((StickerView) child).setBorderVisibility(false);
                }
            }
        }
    }

    @Override
    public void onCropResult(Uri uri, int type, int x, int y, int width, boolean showAutoMasks) {
        // Crop results with showAutoMasks set and a null uri still switch backgroundMode to
        // "colored", but add no sticker.
        F fm = w();
        if (fm.j() >= 1) {
            fm.o();
        }

        if (showAutoMasks) {
            backgroundMode = "colored";
            if (uri != null) {
                addSticker("", uri.getPath(), null);
            }
        } else {
            d.c.a.l_2 request = d.c.a.c_2.a(this).b();
            request.h = uri;
            request.n = true;

            // Without auto masks, the image is reloaded through a crop transformation built from
            // the given rectangle, and the listener receives the cropped result.
            CropTransformation crop = new CropTransformation(this, type, x, y, width);
            g_2 options = new g_2().a(crop, true);
            request.a(options);

            request.a(new ImageLoadListener(this));
            request.b();
        }
    }

    // Runs the delayed hint only the first time.
    public void scheduleTutorialOne() {
        int shown = cacheHelper.getInt(AppConstants.KEY_TUTORIAL_ONE, 0);
        if (shown == 0) {
            // The flag is stored before posting, so a second call made before the hint runs does
            // not schedule it again.
            cacheHelper.putInt(AppConstants.KEY_TUTORIAL_ONE, 1);
            new Handler().postDelayed(new DorraTraRestoreTask(this), 1000L);
        }
    }

    public final void hideBlackPanelAnimated() {
        arrowBtnOne.animate().setDuration(500L).start();
        arrowBtnOne.setBackgroundResource(R.drawable.logo_designer_text_drag_up);
        bottomToolbar.setVisibility(View.GONE);

        blackColorPanel.startAnimation(hideAnimation);
        blackColorPanel.requestLayout();
        blackColorPanel.postInvalidate();
        // Posting to the panel defers the runnable until after the layout and redraw requested
        // just above.
        blackColorPanel.post(new DragStickerRunnableB(this));
    }

    public void shrinkTextSpacing() {
        if (canvasLayout2 != null) {
            // Spacing moves in steps of 4 with no lower bound, so repeated taps drive it negative.
            // It applies only to text stickers whose border is visible, which are the ones
            // currently selected.
            tapCount -= 4;
            int count = canvasLayout2.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = canvasLayout2.getChildAt(i);
                if (child instanceof TextStickerView) {
                    TextStickerView tv = (TextStickerView) child;
                    if (tv.isBorderVisible()) {
                        tv.setTextSpacing((float) tapCount);
                    }
                }
            }
        }
    }

    public void growTextSpacing() {
        if (canvasLayout2 != null) {
            // This shares its counter with shrinkTextSpacing. selectView resets it to 0, so each
            // newly selected sticker starts from spacing 0.
            tapCount += 4;
            int count = canvasLayout2.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = canvasLayout2.getChildAt(i);
                if (child instanceof TextStickerView) {
                    TextStickerView tv = (TextStickerView) child;
                    if (tv.isBorderVisible()) {
                        tv.setTextSpacing((float) tapCount);
                    }
                }
            }
        }
    }

    public void openGalleryPicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        // The result comes back with request code 809. pickImageFromGallery uses 807 and
        // launchCamera uses 805, so the three must stay distinct.
        startActivityForResult(
                Intent.createChooser(
                        intent,
                        getString(R.string.select_picture)
                ),
                809
        );
    }

    public void launchCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Every capture writes the same hidden file in the external storage root, overwriting the
        // previous one. The File is kept in a field so it outlives this call.
        outputFile = new File(Environment.getExternalStorageDirectory(), ".temp.jpg");
        // The authority must equal the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException if the path is not covered by that provider's configuration.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", outputFile);
        intent.putExtra("output", uri);
        startActivityForResult(intent, 805);
    }

    public final void fitCanvasToScreen() {
        int[] coords = new int[2];
        scrollContainer.getLocationOnScreen(coords);
        float currentY = coords[1];
        float targetY = Ok.a(this, 50.0F);

        // The container is moved only when its on-screen top differs from the target. Centering
        // and the slide task below run in either case.
        if (currentY != targetY) {
            scrollContainer.setY(contentTopOffset - Ok.a(this, 50.0F));
        }

        // MATCH_PARENT width and WRAP_CONTENT height, centered in the parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        params.addRule(13);
        scrollContainer.setLayoutParams(params);
        scrollContainer.postInvalidate();
        scrollContainer.requestLayout();
        // The slide task is posted after the layout request, so it sees the re-laid-out container,
        // with both Y values captured before the move.
        scrollContainer.post(new DorraTraSlideTask(this, currentY, targetY));
    }

    @Override
    public void showStickerOrBackground(ArrayList<Logo_Maker_BGImage> items, int type, String label) {
        // Type 0 shows the sticker list; every other value shows the background grid. The label is
        // passed on only to the sticker list.
        if (type == 0) {
            F fm = w();
            S ft = fm.a();
            // Any fragment already under this tag is removed first, so at most one list sits in
            // the container. The same tag is then used as the back-stack name.
            LogoEditorFragment prev = (LogoEditorFragment) fm.d_4.c("sticker_list");
            if (prev != null) ft.c(prev);

            LogoEditorFragment fragment = new LogoEditorFragment();
            Bundle args = new Bundle();
            args.putParcelableArrayList("data", items);
            args.putString("color", label);
            fragment.m(args);

            // Only weak references are held, so this list never keeps a fragment alive. One entry
            // is added per call, and none are removed here.
            fragmentRefs.add(new WeakReference<k_2>(fragment));
            ft.a(R.id.frameContainerSticker, fragment, "sticker_list", 1);
            ft.a("sticker_list");
            // Commit failures are logged and swallowed, so the panel may simply not appear.
            try {
                ft.b();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            F fm = w();
            S ft = fm.a();
            PosterGridFragment prev = (PosterGridFragment) fm.d_4.c("back_category_frgm_2");
            if (prev != null) ft.c(prev);

            PosterGridFragment fragment = new PosterGridFragment();
            Bundle args = new Bundle();
            args.putParcelableArrayList("data", items);
            fragment.m(args);

            fragmentRefs.add(new WeakReference<k_2>(fragment));
            ft.a(R.id.frameContainerBackground, fragment, "back_category_frgm_2", 1);
            ft.a("back_category_frgm_2");
            try {
                ft.b();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void scheduleTutorialTwo() {
        // This uses its own key, so each hint runs at most once, independently of the others.
        int shown = cacheHelper.getInt(AppConstants.KEY_TUTORIAL_TWO, 0);
        if (shown == 0) {
            cacheHelper.putInt(AppConstants.KEY_TUTORIAL_TWO, 1);
            new Handler().postDelayed(new SaveTemplateRunnable(this), 1000L);
        }
    }

    public void scheduleTutorialThree() {
        int shown = cacheHelper.getInt(AppConstants.KEY_TUTORIAL_THREE, 0);
        if (shown == 0) {
            cacheHelper.putInt(AppConstants.KEY_TUTORIAL_THREE, 1);
            new Handler().postDelayed(new DorraTraStartTask(this), 1000L);
        }
    }

    public void resetPanels() {
        // The canvas is recentered before any panel is hidden. Clearing animations before toolbar
        // visibility changes stops a running hide animation from overriding the show.
        fitCanvasToScreen();
        if (blackColorPanel.getVisibility() == View.VISIBLE) {
            blackColorPanel.startAnimation(hideAnimation);
            blackColorPanel.setVisibility(View.GONE);
        }
        if (panelTwelve.getVisibility() == View.VISIBLE) {
            panelTwelve.startAnimation(hideAnimation);
            panelTwelve.setVisibility(View.GONE);
        }
        if (cropPending) {
            adjustPanel.setVisibility(View.VISIBLE);
        }
        if (bottomToolbar.getVisibility() == View.GONE) {
            bottomToolbar.clearAnimation();
            panelTwelve.clearAnimation();
            bottomToolbar.setVisibility(View.VISIBLE);
            bottomToolbar.startAnimation(showAnimation);
        }
        blackColorPanel.clearAnimation();
        panelTwelve.clearAnimation();
        clearSelection();
        hideMenuPanel();
    }

    public final void selectView(View view, String action) {
        dividerView = view;
        // The action is matched literally against "hideboder"; any other string keeps existing
        // borders.
        if (action.equals("hideboder")) {
            clearSelection();
        }

        tapCount = 0;
        selectedTab = 0;
        dividerView = view;
        hideMenuPanel();

        if (view instanceof StickerView) {
            editOptionsLayout.setVisibility(View.GONE);
            panelTwelve.setVisibility(View.GONE);
            blackColorPanel.setVisibility(View.GONE);
            StickerView sv = (StickerView) view;
            // The panel controls are synced from the selected sticker so they edit its current
            // values rather than stale ones.
            stickerColor = sv.getSTColor();
            stickerColorPicker.setSelectedColor(stickerColor);
            alphaSeekBar.setProgress(sv.getSTAlphaProg());
            stickerHueSeekBar.setProgress(sv.get_sticker_HueProg());
        }

        if (view instanceof TextStickerView) {
            editOptionsLayout.setVisibility(View.GONE);
            blackColorPanel.setVisibility(View.GONE);
            panelTwelve.setVisibility(View.GONE);
            TextStickerView tv = (TextStickerView) view;
            textColor = tv.getTVTextColor();
            textColorPicker.setSelectedColor(textColor);
            textFontName = tv.getTextFontName();
            tv.getTVTextColor();
            tv.getText();
            textShadowProgress = tv.getTVTextShadowProg();
            textAlpha = tv.getTVTextAlpha();
            bgDrawableName = tv.getTVBgDrawable();
            backgroundAlpha = tv.getTVBgAlpha();
            view.getRotation();
            tv.getTVBgColor();

            // 500 marks "no background drawable" in the adapter
            if (bgDrawableName.equals("0") || backgroundAlpha == 0) {
                backgroundAdapter.selectedIndex = 500;
            } else {
                // Non-zero names must have the form "btxt" plus digits, for example "btxt7"
                // selects index 7. Any other form makes parseInt throw NumberFormatException.
                backgroundAdapter.selectedIndex = Integer.parseInt(bgDrawableName.replace("btxt", ""));
            }
            backgroundAdapter.a.b();

            textAlphaSeekBar.setProgress(textAlpha);
            shadowSeekBar.setProgress(textShadowProgress);
            backgroundAlphaSeekBar.setProgress(backgroundAlpha);
        }

        if (gridSeparator.getVisibility() == View.GONE) {
            gridSeparator.setVisibility(View.VISIBLE);
        }
    }

    public void resetTextColors() {
        // -1 is Color.WHITE as an ARGB int.
        addTextLabel.setTextColor(-1);
        addStickerLabel.setTextColor(-1);
        artworkLabel.setTextColor(-1);
        colorTabSelectedText.setTextColor(-1);
        backgroundLabel.setTextColor(-1);
    }

    public void updateViewScale(int width, int height) {
        // Every text and image sticker receives the same canvas size. Other child types are left
        // untouched.
        if (canvasLayout2 != null) {
            int count = canvasLayout2.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = canvasLayout2.getChildAt(i);
                if (child instanceof TextStickerView) {
                    ((TextStickerView) child).applyCanvasSize(width, height);
                }
                if (child instanceof StickerView) {
                    ((StickerView) child).applyCanvasSize(width, height);
                }
            }
        }
    }

    public void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DorraTraDialogConfirmListener(this));
        builder.setNegativeButton("Cancel", new CancelDialogListener(this));
        builder.show();
    }

    public void pickImageFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        // PICK here, unlike GET_CONTENT in openGalleryPicker, lists only apps that handle a pick
        // from the image collection.
        intent.setAction("android.intent.action.PICK");
        startActivityForResult(
                Intent.createChooser(
                        intent,
                        getResources().getString(R.string.select_picture)
                ),
                807
        );
    }

    // Center-crops the bitmap to the target aspect ratio.
    public Bitmap cropToAspect(Bitmap src, int targetWidth, int targetHeight) {
        // Precondition: targetWidth and targetHeight are positive. Example: a 400x200 source with
        // a 1:1 target gives newWidth 200 and newHeight 400. Only the width fits, so the result is
        // a 200x200 slice starting at x = 100.
        float maxWidth = (float) src.getWidth();
        float maxHeight = (float) src.getHeight();
        float newHeight = ((float) targetHeight) * maxWidth / ((float) targetWidth);
        float newWidth = ((float) targetWidth) * maxHeight / ((float) targetHeight);
        Bitmap result = null;

        // Both negations together mean newWidth < maxWidth, so a side that merely equals the
        // source is never cropped.
        if (!(newWidth > maxWidth) && !(newWidth >= maxWidth)) {
            result = Bitmap.createBitmap(src, (int) ((maxWidth - newWidth) / 2.0F), 0, (int) newWidth, (int) maxHeight);
        }

        Bitmap finalResult = result;
        // When this branch also applies, its bitmap replaces the width crop. When neither applies,
        // the result stays null unless the sizes match exactly.
        if (!(newHeight > maxHeight) && !(newHeight >= maxHeight)) {
            finalResult = Bitmap.createBitmap(src, 0, (int) ((maxHeight - newHeight) / 2.0F), (int) maxWidth, (int) newHeight);
        }

        // An exact aspect match returns the source bitmap itself rather than a copy.
        return (newWidth == maxWidth && newHeight == maxHeight) ? src : finalResult;
    }

    /**
     * A view with zero width or height makes createBitmap throw. The finally block still runs, and
     * the exception reaches the caller. ARGB_8888 keeps transparent areas transparent in the
     * capture.
     */
    public final Bitmap captureView(View view) {
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        } finally {
            view.destroyDrawingCache();
        }
        return bitmap;
    }

    public final void openTextEditor() {
        isDirty = true;
        if (canvasLayout2 != null) {
            // Only the topmost child is examined. On an empty canvas the index is -1, getChildAt
            // returns null, and nothing opens. isDirty is set even when no editor opens.
            View child = canvasLayout2.getChildAt(canvasLayout2.getChildCount() - 1);
            if (child instanceof TextStickerView) {
                TextStickerView tv = (TextStickerView) canvasLayout2.getChildAt(canvasLayout2.getChildCount() - 1);
                TextInfo ti = tv.getTVTextInfo();
                editOptionsLayout.setVisibility(View.GONE);
                blackColorPanel.setVisibility(View.GONE);
                panelTwelve.setVisibility(View.GONE);
                showAddTextDialog(ti == null ? null : ti);
            }
        }
    }

    public void showErrorDialog() {
        Dialog dialog = new Dialog(this, R.style.ThemeWithCorners);
        // Feature 1 is FEATURE_NO_TITLE. It must be requested before setContentView, or the window
        // throws.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.logo_maker_error_dialog);

        ((TextView) dialog.findViewById(R.id.txterorr)).setTypeface(secondaryTypeface);
        ((TextView) dialog.findViewById(R.id.txt)).setTypeface(primaryTypeface);

        Button btnOk = (Button) dialog.findViewById(R.id.btn_ok_e);
        btnOk.setTypeface(primaryTypeface);
        // OK finishes the activity; the other button only dismisses the dialog.
        btnOk.setOnClickListener(new FinishActivityListener(this));

        Button btnExit = (Button) dialog.findViewById(R.id.btn_conti);
        btnExit.setTypeface(primaryTypeface);
        btnExit.setOnClickListener(new DismissDialogListener(this, dialog));

        dialog.show();
    }

    // Immersive full-screen system UI visibility flags.
    public final int getSystemUiFlags() {
        return 5894;
    }

}
