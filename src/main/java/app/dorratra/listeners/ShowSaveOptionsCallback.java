/*
 * Confirm callback of a SweetAlertDialog that starts saving the editor's logo. A fileName
 * containing "logo" in any letter case only opens a Save As list, whose taps go to
 * SaveOptionsClickListener. Any other name, or a null one, hides the editor views at once and
 * captures the canvas into finalBitmap and sharedBitmap. It then watermarks finalBitmap unless a
 * preference disables it and requests storage permission.
 */
package app.dorratra.listeners;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;
import com.dorratra.designer.creator.R;

import app.util.AppUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class ShowSaveOptionsCallback implements SweetAlertDialog.OnSweetClickListener {
    /**
     * The editor that every path changes; the list listener reaches it through this callback.
     */
    public final DorraTraActivity activity;

    public ShowSaveOptionsCallback(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialogBuilder) {
        // The order matters: SaveOptionsClickListener reads the tapped index, 0 for the first
        // string and 1 for the second.
        String[] saveOptions = {"Original Background /.JPG", "Transparent Background /.PNG"};
        Bitmap bitmap;
        // A null fileName skips the list and goes to the capture branch at the end.
        if (activity.fileName != null) {
            // Lowercasing makes the match case-blind: "MyLogo_2" becomes "mylogo_2", which
            // contains "logo", while "badge" does not and is captured right away.
            if (activity.fileName.toLowerCase().contains("logo")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Save As");
                // Set up the item click listener
                SaveOptionsClickListener listener=new SaveOptionsClickListener(ShowSaveOptionsCallback.this);

                // Passing this callback, not the activity, is how the listener reaches the editor
                // through its owner field.
                builder.setItems(saveOptions, listener);
                // With a null listener, CANCEL only closes the list; nothing is hidden or
                // captured.
                builder.setNegativeButton("CANCEL", null);
                // The app logo drawable is loaded with the activity theme for the dialog icon.
                Drawable drawable = activity.getResources().getDrawable(R.drawable.logo_maker_app_logo, activity.getTheme());
                builder.setIcon(drawable);
                AlertDialog dialog = builder.create();
                dialog.show();
                // getButton comes after show, because an AlertDialog creates its buttons when it
                // is shown.
                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                // Black background, white text and 20px right padding.
                positiveButton.setBackgroundColor(Color.BLACK);
                positiveButton.setPadding(0, 0, 20, 0);
                positiveButton.setTextColor(Color.WHITE);
            } else {

                // Same hide-then-capture steps as SaveOptionsClickListener case 0. Everything must
                // be hidden before accessCaptureView.
                DorraTraActivity.accessHideMenuPanel(activity);
                // Canvas fitting runs before any view is hidden or captured, the same order as in
                // the list listener.
                DorraTraActivity.accessFitCanvasToScreen(activity);
                DorraTraActivity.accessEffectLayout(activity).setVisibility(View.GONE);
                DorraTraActivity.accessBlackColorPanel(activity).setVisibility(View.GONE);
                DorraTraActivity.accessBackgroundLayout(activity).setVisibility(View.GONE);
                DorraTraActivity.accessPanelTwelve(activity).setVisibility(View.GONE);
                DorraTraActivity.accessStickerContainer(activity).setVisibility(View.GONE);
                // Selection is cleared before the visibility checks and the capture.
                activity.clearSelection();

                // The seekbar container plays hideAnimation only when it was VISIBLE.
                if (DorraTraActivity.accessSeekbarContainer(activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.accessSeekbarContainer(activity).startAnimation(activity.hideAnimation);
                    DorraTraActivity.accessSeekbarContainer(activity).setVisibility(View.GONE);
                }

                if (DorraTraActivity.accessPanelTwelve(activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.accessPanelTwelve(activity).startAnimation(activity.hideAnimation);
                    DorraTraActivity.accessPanelTwelve(activity).setVisibility(View.GONE);
                }

                if (DorraTraActivity.accessBlackColorPanel(activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.accessBlackColorPanel(activity).startAnimation(activity.hideAnimation);
                    DorraTraActivity.accessBlackColorPanel(activity).setVisibility(View.GONE);
                }

                DorraTraActivity.accessGridSeparator(activity).setVisibility(View.GONE);
                // finalBitmap is replaced here, so any bitmap from an earlier save is dropped.
                activity.finalBitmap = DorraTraActivity.accessCaptureView(activity, DorraTraActivity.accessCanvasLayout(activity));

                DorraTraActivity.accessCaptureLayout(activity).setVisibility(View.VISIBLE);
                DorraTraActivity.accessCaptureLayout(activity).setDrawingCacheEnabled(true);

                // A separate bitmap is made from the drawing cache while caching is still on, so
                // turning caching off next leaves it usable.
                bitmap = Bitmap.createBitmap(DorraTraActivity.accessCaptureLayout(activity).getDrawingCache());
                DorraTraActivity.accessCaptureLayout(activity).setDrawingCacheEnabled(false);

                DorraTraActivity.accessCaptureLayout(activity).setVisibility(View.INVISIBLE);
                // Keeps the capture before AppUtils.addWatermark may change finalBitmap. This is the bitmap
                // SaveBitmapRunnable writes.
                DorraTraActivity.sharedBitmap = activity.finalBitmap;

                // With both flags false, the default, AppUtils.addWatermark is applied to the preview bitmap.
                if (!DorraTraActivity.accessPrefs(activity).getBoolean("isAdsDisabled", false) &&
                        !DorraTraActivity.accessPrefs(activity).getBoolean("removeWatermark", false)) {
                    activity.finalBitmap = AppUtils.addWatermark(activity.finalBitmap, bitmap);
                }

                // Unlike the logo branch, this path requests storage permission itself, because no
                // list tap will follow.
                DorraTraActivity.accessRequestStoragePermission(activity);
            }
        } else {
            // A null fileName runs the same steps as a name without "logo".
            DorraTraActivity.accessHideMenuPanel(activity);
            DorraTraActivity.accessFitCanvasToScreen(activity);
            DorraTraActivity.accessEffectLayout(activity).setVisibility(View.GONE);
            DorraTraActivity.accessBlackColorPanel(activity).setVisibility(View.GONE);
            DorraTraActivity.accessBackgroundLayout(activity).setVisibility(View.GONE);
            DorraTraActivity.accessPanelTwelve(activity).setVisibility(View.GONE);
            DorraTraActivity.accessStickerContainer(activity).setVisibility(View.GONE);
            activity.clearSelection();

            if (DorraTraActivity.accessSeekbarContainer(activity).getVisibility() == View.VISIBLE) {
                DorraTraActivity.accessSeekbarContainer(activity).startAnimation(activity.hideAnimation);
                DorraTraActivity.accessSeekbarContainer(activity).setVisibility(View.GONE);
            }

            if (DorraTraActivity.accessPanelTwelve(activity).getVisibility() == View.VISIBLE) {
                DorraTraActivity.accessPanelTwelve(activity).startAnimation(activity.hideAnimation);
                DorraTraActivity.accessPanelTwelve(activity).setVisibility(View.GONE);
            }

            if (DorraTraActivity.accessBlackColorPanel(activity).getVisibility() == View.VISIBLE) {
                DorraTraActivity.accessBlackColorPanel(activity).startAnimation(activity.hideAnimation);
                DorraTraActivity.accessBlackColorPanel(activity).setVisibility(View.GONE);
            }

            DorraTraActivity.accessGridSeparator(activity).setVisibility(View.GONE);
            // The capture follows every hide step, including the grid separator.
            activity.finalBitmap = DorraTraActivity.accessCaptureView(activity, DorraTraActivity.accessCanvasLayout(activity));
            DorraTraActivity.accessCaptureLayout(activity).setVisibility(View.VISIBLE);
            DorraTraActivity.accessCaptureLayout(activity).setDrawingCacheEnabled(true);

            bitmap = Bitmap.createBitmap(DorraTraActivity.accessCaptureLayout(activity).getDrawingCache());
            DorraTraActivity.accessCaptureLayout(activity).setDrawingCacheEnabled(false);
            DorraTraActivity.accessCaptureLayout(activity).setVisibility(View.INVISIBLE);

            // sharedBitmap is static and keeps only the latest capture.
            DorraTraActivity.sharedBitmap = activity.finalBitmap;
            // Both preferences read false when unset, so the watermark is applied by default.
            if (!DorraTraActivity.accessPrefs(activity).getBoolean("isAdsDisabled", false) &&
                    !DorraTraActivity.accessPrefs(activity).getBoolean("removeWatermark", false)) {
                activity.finalBitmap = AppUtils.addWatermark(activity.finalBitmap, bitmap);
            }

            // Permission is requested after finalBitmap and sharedBitmap are both set.
            DorraTraActivity.accessRequestStoragePermission(activity);
        }

        // dialogBuilder.dismissWithAnimation() runs on every path, after the list is shown or the preview is opened.
        dialogBuilder.dismissWithAnimation();
    }
}
