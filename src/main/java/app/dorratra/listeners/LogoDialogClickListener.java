package app.dorratra.listeners;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import d.j.b.a.g.a.Ok;

/**
 * Handles a dialog choice. Every option hides the editing UI, captures the preview into
 * finalBitmap, may watermark it and then dismisses. Option 1 also saves the background bitmap
 * first.
 */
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
    // Every branch assigns this before it is used.
    Bitmap watermark = null;
    switch (which)
    {
      // Listed first, but matching is by value. Any value other than 0 or 1 lands here, including
      // the negative DialogInterface button constants.
      default:
        DorraTraActivity.invokeHideMenuPanel(activity);
        DorraTraActivity.invokeFitCanvas(activity);
        
        // All hiding and deselection happen before the capture below, so the snapshot is taken
        // with panels hidden and nothing selected.
        DorraTraActivity.getTextToolbar(activity).setVisibility(View.GONE);
        DorraTraActivity.getTextEditPanel(activity).setVisibility(View.GONE);
        
        DorraTraActivity.getStickerToolbar(activity).setVisibility(View.GONE);
        DorraTraActivity.getStickerEditPanel(activity).setVisibility(View.GONE);
        
        DorraTraActivity.getFontToolbar(activity).setVisibility(View.GONE);
        
        activity.clearSelection();
        
        if(DorraTraActivity.getBottomToolbar(activity).getVisibility() == View.VISIBLE) {
          DorraTraActivity.getBottomToolbar(activity).startAnimation(activity.hideAnimation);
          DorraTraActivity.getBottomToolbar(activity).setVisibility(View.GONE);
        }
        
        if(DorraTraActivity.getStickerEditPanel(activity).getVisibility() == View.VISIBLE) {
          DorraTraActivity.getStickerEditPanel(activity).startAnimation(activity.hideAnimation);
          DorraTraActivity.getStickerEditPanel(activity).setVisibility(View.GONE);
        }
        
        if(DorraTraActivity.getTextEditPanel(activity).getVisibility() == View.VISIBLE) {
          DorraTraActivity.getTextEditPanel(activity).startAnimation(activity.hideAnimation);
          DorraTraActivity.getTextEditPanel(activity).setVisibility(View.GONE);
        }
        
        DorraTraActivity.getGridSeparator(activity).setVisibility(View.GONE);
        
        // Taken after the grid separator is hidden.
        activity.finalBitmap = DorraTraActivity.captureViewFromActivity(activity, DorraTraActivity.getPreviewArea(activity));
        
        // The color toolbar is shown just long enough to copy its drawing cache. It then ends
        // INVISIBLE, not GONE, so it keeps its layout space.
        DorraTraActivity.getColorToolbar(activity).setVisibility(View.VISIBLE);
        DorraTraActivity.getColorToolbar(activity).setDrawingCacheEnabled(true);
        watermark = Bitmap.createBitmap(DorraTraActivity.getColorToolbar(activity).getDrawingCache());
        DorraTraActivity.getColorToolbar(activity).setDrawingCacheEnabled(false);
        DorraTraActivity.getColorToolbar(activity).setVisibility(View.INVISIBLE);
        
        // Set before the watermark is applied, so backgroundBitmap always holds the unmarked
        // capture.
        DorraTraActivity.backgroundBitmap = activity.finalBitmap;
        
        // The watermark is applied only when neither "isAdsDisabled" nor "removeWatermark" is
        // true. Both default to false, so missing prefs mean a watermark.
        if (!DorraTraActivity.getPrefs(activity).getBoolean("isAdsDisabled", false) && !DorraTraActivity.getPrefs(activity).getBoolean("removeWatermark", false))
          activity.finalBitmap = Ok.a(activity.finalBitmap, watermark);
        
        // Runs after finalBitmap holds its final value.
        DorraTraActivity.updateUndoRedo(activity);
        
        dialogInterface.dismiss();
        return;
        
      case 1:
        // Only option 1 does this, and it runs before anything is hidden or captured.
        DorraTraActivity.saveBackgroundBitmap(activity);
        DorraTraActivity.invokeHideMenuPanel(activity);
        DorraTraActivity.invokeFitCanvas(activity);
        DorraTraActivity.getTextToolbar(activity).setVisibility(View.GONE);
        DorraTraActivity.getTextEditPanel(activity).setVisibility(View.GONE);
        
        DorraTraActivity.getStickerToolbar(activity).setVisibility(View.GONE);
        DorraTraActivity.getStickerEditPanel(activity).setVisibility(View.GONE);
        
        DorraTraActivity.getFontToolbar(activity).setVisibility(View.GONE);
        
        activity.clearSelection();
        
        if(DorraTraActivity.getBottomToolbar(activity).getVisibility() == View.VISIBLE) {
          DorraTraActivity.getBottomToolbar(activity).startAnimation(activity.hideAnimation);
          DorraTraActivity.getBottomToolbar(activity).setVisibility(View.GONE);
        }
        
        if(DorraTraActivity.getStickerEditPanel(activity).getVisibility() == View.VISIBLE) {
          DorraTraActivity.getStickerEditPanel(activity).startAnimation(activity.hideAnimation);
          DorraTraActivity.getStickerEditPanel(activity).setVisibility(View.GONE);
        }
        
        if(DorraTraActivity.getTextEditPanel(activity).getVisibility() == View.VISIBLE) {
          DorraTraActivity.getTextEditPanel(activity).startAnimation(activity.hideAnimation);
          DorraTraActivity.getTextEditPanel(activity).setVisibility(View.GONE);
        }
        
        DorraTraActivity.getGridSeparator(activity).setVisibility(View.GONE);
        
        activity.finalBitmap = DorraTraActivity.captureViewFromActivity(activity, DorraTraActivity.getPreviewArea(activity));
        
        DorraTraActivity.getColorToolbar(activity).setVisibility(View.VISIBLE);
        DorraTraActivity.getColorToolbar(activity).setDrawingCacheEnabled(true);
        watermark = Bitmap.createBitmap(DorraTraActivity.getColorToolbar(activity).getDrawingCache());
        DorraTraActivity.getColorToolbar(activity).setDrawingCacheEnabled(false);
        DorraTraActivity.getColorToolbar(activity).setVisibility(View.INVISIBLE);
        
        DorraTraActivity.backgroundBitmap = activity.finalBitmap;
        
        if (!DorraTraActivity.getPrefs(activity).getBoolean("isAdsDisabled", false) && !DorraTraActivity.getPrefs(activity).getBoolean("removeWatermark", false))
          activity.finalBitmap = Ok.a(activity.finalBitmap, watermark);
        
        DorraTraActivity.updateUndoRedo(activity);
        
        dialogInterface.dismiss();
        return;
        
      // Same steps as the default branch.
      case 0:
        DorraTraActivity.invokeHideMenuPanel(activity);
        DorraTraActivity.invokeFitCanvas(activity);
        DorraTraActivity.getTextToolbar(activity).setVisibility(View.GONE);
        DorraTraActivity.getTextEditPanel(activity).setVisibility(View.GONE);
        
        DorraTraActivity.getStickerToolbar(activity).setVisibility(View.GONE);
        DorraTraActivity.getStickerEditPanel(activity).setVisibility(View.GONE);
        
        DorraTraActivity.getFontToolbar(activity).setVisibility(View.GONE);
        
        activity.clearSelection();
        
        if(DorraTraActivity.getBottomToolbar(activity).getVisibility() == View.VISIBLE) {
          DorraTraActivity.getBottomToolbar(activity).startAnimation(activity.hideAnimation);
          DorraTraActivity.getBottomToolbar(activity).setVisibility(View.GONE);
        }
        
        if(DorraTraActivity.getStickerEditPanel(activity).getVisibility() == View.VISIBLE) {
          DorraTraActivity.getStickerEditPanel(activity).startAnimation(activity.hideAnimation);
          DorraTraActivity.getStickerEditPanel(activity).setVisibility(View.GONE);
        }
        
        if(DorraTraActivity.getTextEditPanel(activity).getVisibility() == View.VISIBLE) {
          DorraTraActivity.getTextEditPanel(activity).startAnimation(activity.hideAnimation);
          DorraTraActivity.getTextEditPanel(activity).setVisibility(View.GONE);
        }
        
        DorraTraActivity.getGridSeparator(activity).setVisibility(View.GONE);
        
        activity.finalBitmap = DorraTraActivity.captureViewFromActivity(activity, DorraTraActivity.getPreviewArea(activity));
        
        DorraTraActivity.getColorToolbar(activity).setVisibility(View.VISIBLE);
        DorraTraActivity.getColorToolbar(activity).setDrawingCacheEnabled(true);
        watermark = Bitmap.createBitmap(DorraTraActivity.getColorToolbar(activity).getDrawingCache());
        DorraTraActivity.getColorToolbar(activity).setDrawingCacheEnabled(false);
        DorraTraActivity.getColorToolbar(activity).setVisibility(View.INVISIBLE);
        
        DorraTraActivity.backgroundBitmap = activity.finalBitmap;
        
        if (!DorraTraActivity.getPrefs(activity).getBoolean("isAdsDisabled", false) && !DorraTraActivity.getPrefs(activity).getBoolean("removeWatermark", false))
          activity.finalBitmap = Ok.a(activity.finalBitmap, watermark);
        
        DorraTraActivity.updateUndoRedo(activity);
        
        dialogInterface.dismiss();
        return;
    }
  }
}
