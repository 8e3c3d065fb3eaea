package app.dorratra.listeners;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import d.j.b.a.g.a.Ok;

/**
 * Handles a pick from the Save As list built in ShowSaveOptionsCallback. which 0 is "Original
 * Background", 1 is "Transparent Background", and anything else takes the same path as 0.
 */
public class SaveOptionsClickListener implements DialogInterface.OnClickListener {
    public final ShowSaveOptionsCallback owner;

    public SaveOptionsClickListener(ShowSaveOptionsCallback showSaveOptionsCallback) {
        this.owner = showSaveOptionsCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bitmap bitmap;
        switch (which) {
            // Original background: the canvas is captured as it stands.
            case 0:
                // Every toolbar, panel and selection is hidden and the canvas fitted before
                // captureViewFromActivity runs, so the capture sees only what is left visible.
                DorraTraActivity.invokeHideMenuPanel(owner.activity);
                DorraTraActivity.invokeFitCanvas(owner.activity);
                DorraTraActivity.getTextToolbar(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.getTextEditPanel(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.getStickerToolbar(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.getStickerEditPanel(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.getFontToolbar(owner.activity).setVisibility(View.GONE);
                owner.activity.clearSelection();

                // Only a toolbar that is still visible gets the hide animation before it is set
                // GONE.
                if (DorraTraActivity.getBottomToolbar(owner.activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.getBottomToolbar(owner.activity).startAnimation(owner.activity.hideAnimation);
                    DorraTraActivity.getBottomToolbar(owner.activity).setVisibility(View.GONE);
                }

                if (DorraTraActivity.getStickerEditPanel(owner.activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.getStickerEditPanel(owner.activity).startAnimation(owner.activity.hideAnimation);
                    DorraTraActivity.getStickerEditPanel(owner.activity).setVisibility(View.GONE);
                }

                if (DorraTraActivity.getTextEditPanel(owner.activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.getTextEditPanel(owner.activity).startAnimation(owner.activity.hideAnimation);
                    DorraTraActivity.getTextEditPanel(owner.activity).setVisibility(View.GONE);
                }

                // The grid separator must be hidden before the capture or it would show in it.
                DorraTraActivity.getGridSeparator(owner.activity).setVisibility(View.GONE);
                owner.activity.finalBitmap = DorraTraActivity.captureViewFromActivity(owner.activity, DorraTraActivity.getPreviewArea(owner.activity));

                // The color toolbar is shown only long enough to snapshot its drawing cache. It is
                // then set INVISIBLE again, and the snapshot in bitmap is what Ok.a receives.
                DorraTraActivity.getColorToolbar(owner.activity).setVisibility(View.VISIBLE);
                DorraTraActivity.getColorToolbar(owner.activity).setDrawingCacheEnabled(true);

                // The snapshot must be taken before setDrawingCacheEnabled(false), which discards
                // the cache.
                bitmap = Bitmap.createBitmap(DorraTraActivity.getColorToolbar(owner.activity).getDrawingCache());
                DorraTraActivity.getColorToolbar(owner.activity).setDrawingCacheEnabled(false);

                DorraTraActivity.getColorToolbar(owner.activity).setVisibility(View.INVISIBLE);
                // backgroundBitmap keeps the capture before Ok.a can change finalBitmap.
                // SaveBitmapRunnable writes this one to the PNG file.
                DorraTraActivity.backgroundBitmap = owner.activity.finalBitmap;

                // Ok.a is applied only when both isAdsDisabled and removeWatermark are false,
                // which is their default. Either flag being true skips it.
                if (!DorraTraActivity.getPrefs(owner.activity).getBoolean("isAdsDisabled", false) &&
                        !DorraTraActivity.getPrefs(owner.activity).getBoolean("removeWatermark", false)) {
                    owner.activity.finalBitmap = Ok.a(owner.activity.finalBitmap, bitmap);
                }
                break;

            // Transparent background: removeBackground runs first so the capture is taken without
            // it. The remaining steps match case 0.
            case 1:
                DorraTraActivity.removeBackground(owner.activity);
                DorraTraActivity.invokeHideMenuPanel(owner.activity);
                DorraTraActivity.invokeFitCanvas(owner.activity);
                DorraTraActivity.getTextToolbar(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.getTextEditPanel(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.getStickerToolbar(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.getStickerEditPanel(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.getFontToolbar(owner.activity).setVisibility(View.GONE);
                owner.activity.clearSelection();

                if (DorraTraActivity.getBottomToolbar(owner.activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.getBottomToolbar(owner.activity).startAnimation(owner.activity.hideAnimation);
                    DorraTraActivity.getBottomToolbar(owner.activity).setVisibility(View.GONE);
                }

                if (DorraTraActivity.getStickerEditPanel(owner.activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.getStickerEditPanel(owner.activity).startAnimation(owner.activity.hideAnimation);
                    DorraTraActivity.getStickerEditPanel(owner.activity).setVisibility(View.GONE);
                }

                if (DorraTraActivity.getTextEditPanel(owner.activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.getTextEditPanel(owner.activity).startAnimation(owner.activity.hideAnimation);
                    DorraTraActivity.getTextEditPanel(owner.activity).setVisibility(View.GONE);
                }

                DorraTraActivity.getGridSeparator(owner.activity).setVisibility(View.GONE);

                owner.activity.finalBitmap = DorraTraActivity.captureViewFromActivity(owner.activity, DorraTraActivity.getPreviewArea(owner.activity));
                DorraTraActivity.getColorToolbar(owner.activity).setVisibility(View.VISIBLE);
                DorraTraActivity.getColorToolbar(owner.activity).setDrawingCacheEnabled(true);

                bitmap = Bitmap.createBitmap(DorraTraActivity.getColorToolbar(owner.activity).getDrawingCache());

                DorraTraActivity.getColorToolbar(owner.activity).setDrawingCacheEnabled(false);
                DorraTraActivity.getColorToolbar(owner.activity).setVisibility(View.INVISIBLE);

                DorraTraActivity.backgroundBitmap = owner.activity.finalBitmap;
                if (!DorraTraActivity.getPrefs(owner.activity).getBoolean("isAdsDisabled", false) &&
                        !DorraTraActivity.getPrefs(owner.activity).getBoolean("removeWatermark", false)) {
                    owner.activity.finalBitmap = Ok.a(owner.activity.finalBitmap, bitmap);
                }
                break;

            // Any other which value repeats the case 0 steps exactly.
            default:
                DorraTraActivity.invokeHideMenuPanel(owner.activity);
                DorraTraActivity.invokeFitCanvas(owner.activity);
                DorraTraActivity.getTextToolbar(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.getTextEditPanel(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.getStickerToolbar(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.getStickerEditPanel(owner.activity).setVisibility(View.GONE);
                DorraTraActivity.getFontToolbar(owner.activity).setVisibility(View.GONE);
                owner.activity.clearSelection();

                if (DorraTraActivity.getBottomToolbar(owner.activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.getBottomToolbar(owner.activity).startAnimation(owner.activity.hideAnimation);
                    DorraTraActivity.getBottomToolbar(owner.activity).setVisibility(View.GONE);
                }

                if (DorraTraActivity.getStickerEditPanel(owner.activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.getStickerEditPanel(owner.activity).startAnimation(owner.activity.hideAnimation);
                    DorraTraActivity.getStickerEditPanel(owner.activity).setVisibility(View.GONE);
                }

                if (DorraTraActivity.getTextEditPanel(owner.activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.getTextEditPanel(owner.activity).startAnimation(owner.activity.hideAnimation);
                    DorraTraActivity.getTextEditPanel(owner.activity).setVisibility(View.GONE);
                }

                DorraTraActivity.getGridSeparator(owner.activity).setVisibility(View.GONE);
                owner.activity.finalBitmap = DorraTraActivity.captureViewFromActivity(owner.activity, DorraTraActivity.getPreviewArea(owner.activity));
                DorraTraActivity.getColorToolbar(owner.activity).setVisibility(View.VISIBLE);
                DorraTraActivity.getColorToolbar(owner.activity).setDrawingCacheEnabled(true);

                bitmap = Bitmap.createBitmap(DorraTraActivity.getColorToolbar(owner.activity).getDrawingCache());
                DorraTraActivity.getColorToolbar(owner.activity).setDrawingCacheEnabled(false);
                DorraTraActivity.getColorToolbar(owner.activity).setVisibility(View.INVISIBLE);

                DorraTraActivity.backgroundBitmap = owner.activity.finalBitmap;
                if (!DorraTraActivity.getPrefs(owner.activity).getBoolean("isAdsDisabled", false) &&
                        !DorraTraActivity.getPrefs(owner.activity).getBoolean("removeWatermark", false)) {
                    owner.activity.finalBitmap = Ok.a(owner.activity.finalBitmap, bitmap);
                }
                break;
        }

        // Every branch opens the preview and then dismisses the dialog.
        DorraTraActivity.openPreview(owner.activity);
        dialog.dismiss();
    }
}
