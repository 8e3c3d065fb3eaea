/*
 * Handles a tap in the Save As list that ShowSaveOptionsCallback builds for logo files. Each
 * branch hides the editor's toolbars, panels and selection, then captures the canvas into
 * activity.finalBitmap. It then snapshots the capture layout into a local bitmap and stores the
 * capture in the static DorraTraActivity.sharedBitmap. Unless a preference turns it off, it
 * watermarks finalBitmap, and after the branch it requests storage permission and closes the list.
 * Only case 1 differs, by calling saveBackgroundBitmap first.
 */
package app.dorratra.listeners;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import app.util.AppUtils;

public class SaveOptionsClickListener implements DialogInterface.OnClickListener {
    /**
     * The callback that built the list; its activity field is the editor every branch changes.
     */
    public final ShowSaveOptionsCallback owner;

    public SaveOptionsClickListener(ShowSaveOptionsCallback owner) {
        this.owner = owner;
    }

    /**
     * which is the index of the tapped item in saveOptions: "Original Background /.JPG" gives 0
     * and "Transparent Background /.PNG" gives 1.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bitmap bitmap;
        // The three branches repeat the same steps, so a change to one must be copied to the other
        // two, or the saves will differ.
        switch (which) {
            case 0:
                // Every toolbar, panel and selection is hidden and the canvas fitted before
                // accessCaptureView runs, so the capture sees only what is left visible.
                DorraTraActivity.accessHideMenuPanel(owner.activity);
                // Runs before any view is captured, so accessCaptureView sees the canvas as
                // accessFitCanvasToScreen leaves it.
                DorraTraActivity.accessFitCanvasToScreen(owner.activity);
                // These five views are set GONE at once, with no animation.
                DorraTraActivity.accessEffectLayout(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.accessBlackColorPanel(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.accessBackgroundLayout(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.accessPanelTwelve(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.accessStickerContainer(owner.activity).setVisibility(View.GONE);
                // clearSelection is called on the activity itself rather than through a static
                // accessor like the views around it.
                owner.activity.clearSelection();

                // The seekbar container plays hideAnimation only when it was VISIBLE; if it is
                // INVISIBLE or GONE, nothing happens to it.
                if (DorraTraActivity.accessSeekbarContainer(owner.activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.accessSeekbarContainer(owner.activity).startAnimation(owner.activity.hideAnimation);
                    DorraTraActivity.accessSeekbarContainer(owner.activity).setVisibility(View.GONE);
                }

                if (DorraTraActivity.accessPanelTwelve(owner.activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.accessPanelTwelve(owner.activity).startAnimation(owner.activity.hideAnimation);
                    DorraTraActivity.accessPanelTwelve(owner.activity).setVisibility(View.GONE);
                }

                if (DorraTraActivity.accessBlackColorPanel(owner.activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.accessBlackColorPanel(owner.activity).startAnimation(owner.activity.hideAnimation);
                    DorraTraActivity.accessBlackColorPanel(owner.activity).setVisibility(View.GONE);
                }

                // The grid separator is the last view hidden before the capture.
                DorraTraActivity.accessGridSeparator(owner.activity).setVisibility(View.GONE);
                // finalBitmap is replaced here, so any bitmap from an earlier save is dropped.
                owner.activity.finalBitmap = DorraTraActivity.accessCaptureView(owner.activity, DorraTraActivity.accessCanvasLayout(owner.activity));

                // The color toolbar is shown only long enough to snapshot its drawing cache. It is
                // then set INVISIBLE again, and the snapshot in bitmap is what AppUtils.addWatermark receives.
                DorraTraActivity.accessCaptureLayout(owner.activity).setVisibility(View.VISIBLE);
                // Caching is switched on so getDrawingCache can build a cache to copy.
                DorraTraActivity.accessCaptureLayout(owner.activity).setDrawingCacheEnabled(true);

                // createBitmap makes a separate bitmap from the cache, so bitmap stays usable
                // after caching is turned off on the next line.
                bitmap = Bitmap.createBitmap(DorraTraActivity.accessCaptureLayout(owner.activity).getDrawingCache());
                DorraTraActivity.accessCaptureLayout(owner.activity).setDrawingCacheEnabled(false);

                // INVISIBLE, not GONE, so the capture layout keeps its place in the layout while
                // hidden.
                DorraTraActivity.accessCaptureLayout(owner.activity).setVisibility(View.INVISIBLE);
                // sharedBitmap keeps the capture before AppUtils.addWatermark can change finalBitmap.
                // SaveBitmapRunnable writes this one to the PNG file.
                DorraTraActivity.sharedBitmap = owner.activity.finalBitmap;

                // AppUtils.addWatermark is applied only when both isAdsDisabled and removeWatermark are false,
                // which is their default. Either flag being true skips it.
                if (!DorraTraActivity.accessPrefs(owner.activity).getBoolean("isAdsDisabled", false) &&
                        !DorraTraActivity.accessPrefs(owner.activity).getBoolean("removeWatermark", false)) {
                    // When the watermark is skipped, finalBitmap and sharedBitmap remain the same
                    // bitmap reference.
                    owner.activity.finalBitmap = AppUtils.addWatermark(owner.activity.finalBitmap, bitmap);
                }
                break;

            // Transparent background: saveBackgroundBitmap runs first so the capture is taken without
            // it. The remaining steps match case 0.
            case 1:
                // Apart from this call, case 1 repeats case 0 step for step.
                DorraTraActivity.saveBackgroundBitmap(owner.activity);
                // Menu panel and canvas fitting follow saveBackgroundBitmap, in the same order as
                // case 0.
                DorraTraActivity.accessHideMenuPanel(owner.activity);
                DorraTraActivity.accessFitCanvasToScreen(owner.activity);
                DorraTraActivity.accessEffectLayout(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.accessBlackColorPanel(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.accessBackgroundLayout(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.accessPanelTwelve(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.accessStickerContainer(owner.activity).setVisibility(View.GONE);
                // Selection is cleared after the five views are hidden and before the visibility
                // checks, as in case 0.
                owner.activity.clearSelection();

                if (DorraTraActivity.accessSeekbarContainer(owner.activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.accessSeekbarContainer(owner.activity).startAnimation(owner.activity.hideAnimation);
                    DorraTraActivity.accessSeekbarContainer(owner.activity).setVisibility(View.GONE);
                }

                if (DorraTraActivity.accessPanelTwelve(owner.activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.accessPanelTwelve(owner.activity).startAnimation(owner.activity.hideAnimation);
                    DorraTraActivity.accessPanelTwelve(owner.activity).setVisibility(View.GONE);
                }

                if (DorraTraActivity.accessBlackColorPanel(owner.activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.accessBlackColorPanel(owner.activity).startAnimation(owner.activity.hideAnimation);
                    DorraTraActivity.accessBlackColorPanel(owner.activity).setVisibility(View.GONE);
                }

                DorraTraActivity.accessGridSeparator(owner.activity).setVisibility(View.GONE);

                // The capture still comes after every hide step and after saveBackgroundBitmap.
                owner.activity.finalBitmap = DorraTraActivity.accessCaptureView(owner.activity, DorraTraActivity.accessCanvasLayout(owner.activity));
                DorraTraActivity.accessCaptureLayout(owner.activity).setVisibility(View.VISIBLE);
                DorraTraActivity.accessCaptureLayout(owner.activity).setDrawingCacheEnabled(true);

                // Copied from the drawing cache while caching is on, just as in case 0.
                bitmap = Bitmap.createBitmap(DorraTraActivity.accessCaptureLayout(owner.activity).getDrawingCache());

                DorraTraActivity.accessCaptureLayout(owner.activity).setDrawingCacheEnabled(false);
                DorraTraActivity.accessCaptureLayout(owner.activity).setVisibility(View.INVISIBLE);

                // sharedBitmap is static and overwritten on every tap, so it holds only the latest
                // capture.
                DorraTraActivity.sharedBitmap = owner.activity.finalBitmap;
                // Both preferences read false when unset, so a fresh install gets the watermark.
                if (!DorraTraActivity.accessPrefs(owner.activity).getBoolean("isAdsDisabled", false) &&
                        !DorraTraActivity.accessPrefs(owner.activity).getBoolean("removeWatermark", false)) {
                    owner.activity.finalBitmap = AppUtils.addWatermark(owner.activity.finalBitmap, bitmap);
                }
                break;

            // Any which other than 0 or 1 runs the case 0 steps, without saveBackgroundBitmap.
            default:
                DorraTraActivity.accessHideMenuPanel(owner.activity);
                DorraTraActivity.accessFitCanvasToScreen(owner.activity);
                DorraTraActivity.accessEffectLayout(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.accessBlackColorPanel(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.accessBackgroundLayout(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.accessPanelTwelve(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.accessStickerContainer(owner.activity).setVisibility(View.GONE);
                owner.activity.clearSelection();

                if (DorraTraActivity.accessSeekbarContainer(owner.activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.accessSeekbarContainer(owner.activity).startAnimation(owner.activity.hideAnimation);
                    DorraTraActivity.accessSeekbarContainer(owner.activity).setVisibility(View.GONE);
                }

                if (DorraTraActivity.accessPanelTwelve(owner.activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.accessPanelTwelve(owner.activity).startAnimation(owner.activity.hideAnimation);
                    DorraTraActivity.accessPanelTwelve(owner.activity).setVisibility(View.GONE);
                }

                if (DorraTraActivity.accessBlackColorPanel(owner.activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.accessBlackColorPanel(owner.activity).startAnimation(owner.activity.hideAnimation);
                    DorraTraActivity.accessBlackColorPanel(owner.activity).setVisibility(View.GONE);
                }

                DorraTraActivity.accessGridSeparator(owner.activity).setVisibility(View.GONE);
                // The capture again follows all hiding, including the grid separator.
                owner.activity.finalBitmap = DorraTraActivity.accessCaptureView(owner.activity, DorraTraActivity.accessCanvasLayout(owner.activity));
                DorraTraActivity.accessCaptureLayout(owner.activity).setVisibility(View.VISIBLE);
                DorraTraActivity.accessCaptureLayout(owner.activity).setDrawingCacheEnabled(true);

                bitmap = Bitmap.createBitmap(DorraTraActivity.accessCaptureLayout(owner.activity).getDrawingCache());
                DorraTraActivity.accessCaptureLayout(owner.activity).setDrawingCacheEnabled(false);
                DorraTraActivity.accessCaptureLayout(owner.activity).setVisibility(View.INVISIBLE);

                // Stored before the watermark, as in the other two cases.
                DorraTraActivity.sharedBitmap = owner.activity.finalBitmap;
                if (!DorraTraActivity.accessPrefs(owner.activity).getBoolean("isAdsDisabled", false) &&
                        !DorraTraActivity.accessPrefs(owner.activity).getBoolean("removeWatermark", false)) {
                    owner.activity.finalBitmap = AppUtils.addWatermark(owner.activity.finalBitmap, bitmap);
                }
                break;
        }

        // Requested after the capture and optional watermark for every which value, so finalBitmap
        // and sharedBitmap are set before any save step that follows.
        DorraTraActivity.accessRequestStoragePermission(owner.activity);
        // The list closes only after all the work above.
        dialog.dismiss();
    }
}
