/*
 * Handles a choice in a dialog by putting the editor into a still state, capturing the canvas into
 * the activity's finalBitmap, watermarking it if needed, and then starting the activity's storage
 * permission request. Every branch runs the same sequence, and choice 1 calls saveBackgroundBitmap
 * first. The order matters: panels, the selection and the grid separator are hidden before the
 * canvas is captured. The unmarked capture is published in the static sharedBitmap before any
 * watermark is applied, and the permission request runs only after finalBitmap holds its final
 * value.
 */
package app.dorratra.listeners;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import app.util.AppUtils;

public class LogoDialogClickListener implements DialogInterface.OnClickListener
{
  public final DorraTraActivity activity;
  
  public LogoDialogClickListener(DorraTraActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialogInterface, int which)
  {
    Bitmap watermark = null;
    // The default label comes first, but Java still sends which values 0 and 1 to their own cases,
    // and any other value, such as 2 or a negative dialog button constant, takes default.
    switch (which)
    {
      default:
        // The activity's menu-hiding and canvas-fitting helpers run before anything is hidden or
        // captured.
        DorraTraActivity.accessHideMenuPanel(activity);
        DorraTraActivity.accessFitCanvasToScreen(activity);
        
        // These views are set GONE without animation; the visibility checks further down only
        // animate views that are still VISIBLE at that point.
        DorraTraActivity.accessEffectLayout(activity).setVisibility(View.GONE);
        DorraTraActivity.accessBlackColorPanel(activity).setVisibility(View.GONE);
        
        DorraTraActivity.accessBackgroundLayout(activity).setVisibility(View.GONE);
        DorraTraActivity.accessPanelTwelve(activity).setVisibility(View.GONE);
        
        DorraTraActivity.accessStickerContainer(activity).setVisibility(View.GONE);
        
        // clearSelection runs before accessCaptureView, so the captured image shows the canvas in
        // its unselected state.
        activity.clearSelection();
        
        // A visible panel first starts hideAnimation and is then set GONE, while a panel that is
        // already hidden is left alone with no animation.
        if(DorraTraActivity.accessSeekbarContainer(activity).getVisibility() == View.VISIBLE) {
          DorraTraActivity.accessSeekbarContainer(activity).startAnimation(activity.hideAnimation);
          DorraTraActivity.accessSeekbarContainer(activity).setVisibility(View.GONE);
        }
        
        if(DorraTraActivity.accessPanelTwelve(activity).getVisibility() == View.VISIBLE) {
          DorraTraActivity.accessPanelTwelve(activity).startAnimation(activity.hideAnimation);
          DorraTraActivity.accessPanelTwelve(activity).setVisibility(View.GONE);
        }
        
        if(DorraTraActivity.accessBlackColorPanel(activity).getVisibility() == View.VISIBLE) {
          DorraTraActivity.accessBlackColorPanel(activity).startAnimation(activity.hideAnimation);
          DorraTraActivity.accessBlackColorPanel(activity).setVisibility(View.GONE);
        }
        
        // The grid separator is hidden just before the capture, so the canvas is drawn without it.
        DorraTraActivity.accessGridSeparator(activity).setVisibility(View.GONE);
        
        // finalBitmap holds the raw canvas capture at this point, and the watermark check below
        // may replace it with a marked version.
        activity.finalBitmap = DorraTraActivity.accessCaptureView(activity, DorraTraActivity.accessCanvasLayout(activity));
        
        // The capture layout is VISIBLE only while its image is read and then goes back to
        // INVISIBLE, which keeps its place in the layout but takes it off screen.
        DorraTraActivity.accessCaptureLayout(activity).setVisibility(View.VISIBLE);
        DorraTraActivity.accessCaptureLayout(activity).setDrawingCacheEnabled(true);
        // getDrawingCache builds the cache only while drawing caching is enabled, so the bitmap is
        // taken between enabling and disabling it.
        watermark = Bitmap.createBitmap(DorraTraActivity.accessCaptureLayout(activity).getDrawingCache());
        DorraTraActivity.accessCaptureLayout(activity).setDrawingCacheEnabled(false);
        DorraTraActivity.accessCaptureLayout(activity).setVisibility(View.INVISIBLE);
        
        // Set before the watermark is applied, so sharedBitmap always holds the unmarked
        // capture.
        DorraTraActivity.sharedBitmap = activity.finalBitmap;
        
        // Both preferences default to false, so the watermark is applied unless either one is set.
        // For example, isAdsDisabled false with removeWatermark true leaves finalBitmap unmarked.
        // The capture-layout bitmap is passed to addWatermark as the mark.
        if (!DorraTraActivity.accessPrefs(activity).getBoolean("isAdsDisabled", false) && !DorraTraActivity.accessPrefs(activity).getBoolean("removeWatermark", false))
          activity.finalBitmap = AppUtils.addWatermark(activity.finalBitmap, watermark);
        
        // By this point finalBitmap holds its marked or unmarked result, so whatever the
        // permission step triggers sees the finished image.
        DorraTraActivity.accessRequestStoragePermission(activity);
        
        // Each branch dismisses the dialog and returns, so control never falls through into the
        // next case.
        dialogInterface.dismiss();
        return;
        
      // Choice 1 repeats the default sequence, with saveBackgroundBitmap placed before any panel
      // is hidden or the canvas is captured.
      case 1:
        DorraTraActivity.saveBackgroundBitmap(activity);
        DorraTraActivity.accessHideMenuPanel(activity);
        DorraTraActivity.accessFitCanvasToScreen(activity);
        DorraTraActivity.accessEffectLayout(activity).setVisibility(View.GONE);
        DorraTraActivity.accessBlackColorPanel(activity).setVisibility(View.GONE);
        
        DorraTraActivity.accessBackgroundLayout(activity).setVisibility(View.GONE);
        DorraTraActivity.accessPanelTwelve(activity).setVisibility(View.GONE);
        
        DorraTraActivity.accessStickerContainer(activity).setVisibility(View.GONE);
        
        activity.clearSelection();
        
        if(DorraTraActivity.accessSeekbarContainer(activity).getVisibility() == View.VISIBLE) {
          DorraTraActivity.accessSeekbarContainer(activity).startAnimation(activity.hideAnimation);
          DorraTraActivity.accessSeekbarContainer(activity).setVisibility(View.GONE);
        }
        
        if(DorraTraActivity.accessPanelTwelve(activity).getVisibility() == View.VISIBLE) {
          DorraTraActivity.accessPanelTwelve(activity).startAnimation(activity.hideAnimation);
          DorraTraActivity.accessPanelTwelve(activity).setVisibility(View.GONE);
        }
        
        if(DorraTraActivity.accessBlackColorPanel(activity).getVisibility() == View.VISIBLE) {
          DorraTraActivity.accessBlackColorPanel(activity).startAnimation(activity.hideAnimation);
          DorraTraActivity.accessBlackColorPanel(activity).setVisibility(View.GONE);
        }
        
        DorraTraActivity.accessGridSeparator(activity).setVisibility(View.GONE);
        
        activity.finalBitmap = DorraTraActivity.accessCaptureView(activity, DorraTraActivity.accessCanvasLayout(activity));
        
        DorraTraActivity.accessCaptureLayout(activity).setVisibility(View.VISIBLE);
        DorraTraActivity.accessCaptureLayout(activity).setDrawingCacheEnabled(true);
        watermark = Bitmap.createBitmap(DorraTraActivity.accessCaptureLayout(activity).getDrawingCache());
        DorraTraActivity.accessCaptureLayout(activity).setDrawingCacheEnabled(false);
        DorraTraActivity.accessCaptureLayout(activity).setVisibility(View.INVISIBLE);
        
        DorraTraActivity.sharedBitmap = activity.finalBitmap;
        
        if (!DorraTraActivity.accessPrefs(activity).getBoolean("isAdsDisabled", false) && !DorraTraActivity.accessPrefs(activity).getBoolean("removeWatermark", false))
          activity.finalBitmap = AppUtils.addWatermark(activity.finalBitmap, watermark);
        
        DorraTraActivity.accessRequestStoragePermission(activity);
        
        dialogInterface.dismiss();
        return;
        
      // Choice 0 runs the same steps as the default branch, in the same order.
      case 0:
        DorraTraActivity.accessHideMenuPanel(activity);
        DorraTraActivity.accessFitCanvasToScreen(activity);
        DorraTraActivity.accessEffectLayout(activity).setVisibility(View.GONE);
        DorraTraActivity.accessBlackColorPanel(activity).setVisibility(View.GONE);
        
        DorraTraActivity.accessBackgroundLayout(activity).setVisibility(View.GONE);
        DorraTraActivity.accessPanelTwelve(activity).setVisibility(View.GONE);
        
        DorraTraActivity.accessStickerContainer(activity).setVisibility(View.GONE);
        
        activity.clearSelection();
        
        if(DorraTraActivity.accessSeekbarContainer(activity).getVisibility() == View.VISIBLE) {
          DorraTraActivity.accessSeekbarContainer(activity).startAnimation(activity.hideAnimation);
          DorraTraActivity.accessSeekbarContainer(activity).setVisibility(View.GONE);
        }
        
        if(DorraTraActivity.accessPanelTwelve(activity).getVisibility() == View.VISIBLE) {
          DorraTraActivity.accessPanelTwelve(activity).startAnimation(activity.hideAnimation);
          DorraTraActivity.accessPanelTwelve(activity).setVisibility(View.GONE);
        }
        
        if(DorraTraActivity.accessBlackColorPanel(activity).getVisibility() == View.VISIBLE) {
          DorraTraActivity.accessBlackColorPanel(activity).startAnimation(activity.hideAnimation);
          DorraTraActivity.accessBlackColorPanel(activity).setVisibility(View.GONE);
        }
        
        DorraTraActivity.accessGridSeparator(activity).setVisibility(View.GONE);
        
        activity.finalBitmap = DorraTraActivity.accessCaptureView(activity, DorraTraActivity.accessCanvasLayout(activity));
        
        DorraTraActivity.accessCaptureLayout(activity).setVisibility(View.VISIBLE);
        DorraTraActivity.accessCaptureLayout(activity).setDrawingCacheEnabled(true);
        watermark = Bitmap.createBitmap(DorraTraActivity.accessCaptureLayout(activity).getDrawingCache());
        DorraTraActivity.accessCaptureLayout(activity).setDrawingCacheEnabled(false);
        DorraTraActivity.accessCaptureLayout(activity).setVisibility(View.INVISIBLE);
        
        DorraTraActivity.sharedBitmap = activity.finalBitmap;
        
        if (!DorraTraActivity.accessPrefs(activity).getBoolean("isAdsDisabled", false) && !DorraTraActivity.accessPrefs(activity).getBoolean("removeWatermark", false))
          activity.finalBitmap = AppUtils.addWatermark(activity.finalBitmap, watermark);
        
        DorraTraActivity.accessRequestStoragePermission(activity);
        
        dialogInterface.dismiss();
        return;
    }
  }
}
