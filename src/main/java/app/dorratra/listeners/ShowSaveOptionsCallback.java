package app.dorratra.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertController;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;
import com.dorratra.designer.creator.R;

import d.j.b.a.g.a.Ok;

import c.a.a.o;

/**
 * Entry point for saving. A fileName containing "logo" gets a Save As list to choose background
 * handling. Any other name, or null, is captured at once with the background kept, as in
 * SaveOptionsClickListener case 0.
 */
public class ShowSaveOptionsCallback implements o.a_2 {
    public final DorraTraActivity activity;

    public ShowSaveOptionsCallback(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(o dialogBuilder) {
        // Order matters: SaveOptionsClickListener treats index 0 as the original background and
        // index 1 as transparent.
        String[] strArr = {"Original Background /.JPG", "Transparent Background /.PNG"};
        Bitmap bitmap;
        // A null fileName skips the name check and takes the direct capture path below.
        if (activity.fileName != null) {
            // The match is case-insensitive, so "Logo" or "MY_LOGO" also show the list.
            if (activity.fileName.toLowerCase().contains("logo")) {
                b.b.a.l_2.a_2 aVar = new b.b.a.l_2.a_2(activity);
                aVar.a.f = "Save As";
                // Set up the item click listener
                SaveOptionsClickListener listener=new SaveOptionsClickListener(ShowSaveOptionsCallback.this);

                AlertController.a_2 bVar = aVar.a;
                bVar.v = strArr;
                bVar.x = listener;
                // CANCEL gets no listener of its own, so SaveOptionsClickListener only sees item
                // picks.
                bVar.l = "CANCEL";
                bVar.n = null;
                Drawable drawable = activity.getResources().getDrawable(R.drawable.logo_maker_app_logo, activity.getTheme());
                aVar.a.d = drawable;
                b.b.a.l_2 create = aVar.a();
                create.show();
                // -1 is the positive button
                Button a2 = create.c.a(-1);
                // Opaque black (0xFF000000) background, white (-1) text and 20px right padding.
                a2.setBackgroundColor(-16777216);
                a2.setPadding(0, 0, 20, 0);
                a2.setTextColor(-1);
            } else {

                // Same hide-then-capture steps as SaveOptionsClickListener case 0. Everything must
                // be hidden before captureViewFromActivity.
                DorraTraActivity.invokeHideMenuPanel(activity);
                DorraTraActivity.invokeFitCanvas(activity);
                DorraTraActivity.getTextToolbar(activity).setVisibility(View.GONE);
                DorraTraActivity.getTextEditPanel(activity).setVisibility(View.GONE);
                DorraTraActivity.getStickerToolbar(activity).setVisibility(View.GONE);
                DorraTraActivity.getStickerEditPanel(activity).setVisibility(View.GONE);
                DorraTraActivity.getFontToolbar(activity).setVisibility(View.GONE);
                activity.clearSelection();

                if (DorraTraActivity.getBottomToolbar(activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.getBottomToolbar(activity).startAnimation(activity.hideAnimation);
                    DorraTraActivity.getBottomToolbar(activity).setVisibility(View.GONE);
                }

                if (DorraTraActivity.getStickerEditPanel(activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.getStickerEditPanel(activity).startAnimation(activity.hideAnimation);
                    DorraTraActivity.getStickerEditPanel(activity).setVisibility(View.GONE);
                }

                if (DorraTraActivity.getTextEditPanel(activity).getVisibility() == View.VISIBLE) {
                    DorraTraActivity.getTextEditPanel(activity).startAnimation(activity.hideAnimation);
                    DorraTraActivity.getTextEditPanel(activity).setVisibility(View.GONE);
                }

                DorraTraActivity.getGridSeparator(activity).setVisibility(View.GONE);
                activity.finalBitmap = DorraTraActivity.captureViewFromActivity(activity, DorraTraActivity.getPreviewArea(activity));

                // The color toolbar is made visible only for the drawing-cache snapshot, which
                // must be copied before the cache is disabled.
                DorraTraActivity.getColorToolbar(activity).setVisibility(View.VISIBLE);
                DorraTraActivity.getColorToolbar(activity).setDrawingCacheEnabled(true);

                bitmap = Bitmap.createBitmap(DorraTraActivity.getColorToolbar(activity).getDrawingCache());
                DorraTraActivity.getColorToolbar(activity).setDrawingCacheEnabled(false);

                DorraTraActivity.getColorToolbar(activity).setVisibility(View.INVISIBLE);
                // Keeps the capture before Ok.a may change finalBitmap. This is the bitmap
                // SaveBitmapRunnable writes.
                DorraTraActivity.backgroundBitmap = activity.finalBitmap;

                // With both flags false, the default, Ok.a is applied to the preview bitmap.
                if (!DorraTraActivity.getPrefs(activity).getBoolean("isAdsDisabled", false) &&
                        !DorraTraActivity.getPrefs(activity).getBoolean("removeWatermark", false)) {
                    activity.finalBitmap = Ok.a(activity.finalBitmap, bitmap);
                }

                DorraTraActivity.openPreview(activity);
            }
        } else {
            DorraTraActivity.invokeHideMenuPanel(activity);
            DorraTraActivity.invokeFitCanvas(activity);
            DorraTraActivity.getTextToolbar(activity).setVisibility(View.GONE);
            DorraTraActivity.getTextEditPanel(activity).setVisibility(View.GONE);
            DorraTraActivity.getStickerToolbar(activity).setVisibility(View.GONE);
            DorraTraActivity.getStickerEditPanel(activity).setVisibility(View.GONE);
            DorraTraActivity.getFontToolbar(activity).setVisibility(View.GONE);
            activity.clearSelection();

            if (DorraTraActivity.getBottomToolbar(activity).getVisibility() == View.VISIBLE) {
                DorraTraActivity.getBottomToolbar(activity).startAnimation(activity.hideAnimation);
                DorraTraActivity.getBottomToolbar(activity).setVisibility(View.GONE);
            }

            if (DorraTraActivity.getStickerEditPanel(activity).getVisibility() == View.VISIBLE) {
                DorraTraActivity.getStickerEditPanel(activity).startAnimation(activity.hideAnimation);
                DorraTraActivity.getStickerEditPanel(activity).setVisibility(View.GONE);
            }

            if (DorraTraActivity.getTextEditPanel(activity).getVisibility() == View.VISIBLE) {
                DorraTraActivity.getTextEditPanel(activity).startAnimation(activity.hideAnimation);
                DorraTraActivity.getTextEditPanel(activity).setVisibility(View.GONE);
            }

            DorraTraActivity.getGridSeparator(activity).setVisibility(View.GONE);
            activity.finalBitmap = DorraTraActivity.captureViewFromActivity(activity, DorraTraActivity.getPreviewArea(activity));
            DorraTraActivity.getColorToolbar(activity).setVisibility(View.VISIBLE);
            DorraTraActivity.getColorToolbar(activity).setDrawingCacheEnabled(true);

            bitmap = Bitmap.createBitmap(DorraTraActivity.getColorToolbar(activity).getDrawingCache());
            DorraTraActivity.getColorToolbar(activity).setDrawingCacheEnabled(false);
            DorraTraActivity.getColorToolbar(activity).setVisibility(View.INVISIBLE);

            DorraTraActivity.backgroundBitmap = activity.finalBitmap;
            if (!DorraTraActivity.getPrefs(activity).getBoolean("isAdsDisabled", false) &&
                    !DorraTraActivity.getPrefs(activity).getBoolean("removeWatermark", false)) {
                activity.finalBitmap = Ok.a(activity.finalBitmap, bitmap);
            }

            DorraTraActivity.openPreview(activity);
        }

        // dialogBuilder.k() runs on every path, after the list is shown or the preview is opened.
        dialogBuilder.k();
    }
}
