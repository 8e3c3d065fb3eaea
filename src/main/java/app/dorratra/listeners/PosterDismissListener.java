/*
 * Completes a design save once the save dialog closes. If the image was written, it snapshots the
 * canvas layout, stores a thumbnail and a design record with its text infos in the database, and
 * then opens the preview either directly or after an interstitial. If the image was not written,
 * it shows a memory error dialog instead. It relies on SaveImageRunnable having set
 * secondImagePath and isCreated before that runnable dismissed its dialog. PosterAdCallback keeps
 * a reference to this listener so it can reach the activity once the ad closes.
 */
package app.dorratra.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_PreviewActivity;
import com.dorratra.designer.creator.R;

import app.util.AppUtils;
import app.dorratra.utils.AppConstants;
import app.dorratra.database.DatabaseHelper;
import app.dorratra.database.DesignItem;
import app.dorratra.ads.AdManager;
import app.data.PrefsManager;

/**
 * Runs when the save dialog closes. isCreated holds the compress result written by
 * SaveImageRunnable.
 */
public class PosterDismissListener implements DialogInterface.OnDismissListener {
    public final DorraTraActivity activity;

    public PosterDismissListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    public void onDismiss(DialogInterface dialog) {
        DatabaseHelper dbhelper;
        if (this.activity.isCreated) {
            DorraTraActivity.accessCanvasLayout(this.activity).setDrawingCacheEnabled(true);
            // This snapshot is a local bitmap, separate from the activity's finalBitmap that
            // SaveImageRunnable wrote to file; it is used only for the thumbnail.
            Bitmap finalBitmap = Bitmap.createBitmap(DorraTraActivity.accessCanvasLayout(this.activity).getDrawingCache());
            DorraTraActivity.accessCanvasLayout(this.activity).setDrawingCacheEnabled(false);
            // dbhelper stays null until the insert step, so each close call below runs only if a
            // helper was actually created.
            dbhelper = null;
            try {
                if (this.activity.aspectRatio.equals("")) {
                    this.activity.hexValue = AppConstants.saveBitmap(this.activity.canvasBitmap);
                }
                this.activity.hexValue = AppConstants.saveBitmap(this.activity.canvasBitmap);
                // The thumbnail is the snapshot scaled to fit a third of the canvas size. The int
                // cast truncates the size before the integer division, so a 1000 by 750 canvas
                // gives a 333 by 250 box.
                String bitmapPath = AppConstants.saveThumbnail(DorraTraActivity.activity, AppUtils.scaleToFit(finalBitmap, (int) this.activity.canvasWidth / 3, (int) this.activity.canvasHeight / 3));
                // If no thumbnail path comes back, no design record is written.
                if (bitmapPath != null) {
                    DesignItem design = new DesignItem();
                    design.thumbnailPath = bitmapPath;
                    design.fontStyle = this.activity.fontStyle;
                    design.aspectRatio = this.activity.aspectRatio;
                    design.imagePath = this.activity.imagePath;
                    // The record stores the angle as text, so it is converted with String.valueOf.
                    design.angle = String.valueOf(this.activity.defaultAngle);
                    // Every record written through this path gets the type string "USER".
                    design.type = "USER";
                    design.hexValue = this.activity.hexValue;
                    design.colorValue = this.activity.colorValue;
                    design.emptyText = this.activity.emptyText;
                    design.blurProgress = this.activity.blurSeekBar.getProgress();
                    design.blurProgress2 = this.activity.blurSeekBar2.getProgress();

                    dbhelper = new DatabaseHelper(this.activity.getApplicationContext());
                    // The insert result and the same open helper go to saveTextInfos, so the text
                    // infos are written before that helper is closed.
                    this.activity.saveTextInfos(dbhelper.insertDesign(design), dbhelper);
                }
                if (dbhelper != null) {
                    dbhelper.close();
                }
            } catch (Exception e) {
                // A failed save is only logged under the "testing" tag. Navigation below still
                // runs, so the preview opens even when the database write failed.
                Log.i("testing", "Exception " + e.getMessage());
                e.printStackTrace();
                if (dbhelper != null) {
                    dbhelper.close();
                }
            } catch (Throwable t) {
                if (dbhelper != null) {
                    dbhelper.close();
                }
            }
            if (this.activity.isTouching) {
                this.activity.isTouching = false;
            }
            // Goes straight to the preview or the timed ad when there is no interstitial,
            // adHelper.a() is false, or the "isAdsDisabled" preference is set.
            if (this.activity.adHelper == null || !this.activity.adHelper.a() || this.activity.preferences.getBoolean("isAdsDisabled", false)) {
                // When isFirstLoad is set, the timed ad check is skipped and the preview opens
                // directly.
                if (this.activity.isFirstLoad) {
                    Intent previewIntent = new Intent(this.activity, Logo_Maker_PreviewActivity.class);
                    previewIntent.putExtra("uri", this.activity.secondImagePath);
                    previewIntent.putExtra("way", "Poster");
                    this.activity.startActivity(previewIntent);
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    this.activity.getApplicationContext();
                    // adInterval is in milliseconds, because both times are measured with
                    // currentTimeMillis. Only a longer gap triggers the interstitial, and never
                    // while the "isAdsDisabled" preference is set.
                    if (currentTimeMillis - PrefsManager.getStoredLong() > AdManager.adInterval
                            && !DorraTraActivity.accessPrefs(this.activity).getBoolean("isAdsDisabled", false)) {
                        // This path does not open the preview itself; PosterAdCallback opens the
                        // same "Poster" preview once the interstitial closes.
                        AdManager.getInstance().showInterstitial(new PosterAdCallback(this));
                    } else {
                        Intent previewIntent = new Intent(this.activity, Logo_Maker_PreviewActivity.class);
                        previewIntent.putExtra("uri", this.activity.secondImagePath);
                        previewIntent.putExtra("way", "Poster");
                        this.activity.startActivity(previewIntent);
                    }
                }
            } else {
                this.activity.adHelper.a.d();
            }
            // The return limits the memory error dialog below to the case where the image was not
            // written.
            return;
        }
        // A false isCreated means the image was not saved, so a memory error message is shown
        // instead of the preview.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, android.R.style.Theme_DeviceDefault_Dialog);
        // DialogDismissListener2 only closes this alert. No preview is opened and no navigation
        // follows.
        builder.setMessage(AppConstants.getLocalizedString(this.activity, R.string.memoryerror)).setPositiveButton(AppConstants.getLocalizedString(this.activity, R.string.ok), new DialogDismissListener2(this)).create().show();
    }
}
