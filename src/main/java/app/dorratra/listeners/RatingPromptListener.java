/*
 * Reacts to RatingDialog events for Logo_Maker_BaseActivity. Ratings above three open the app's
 * store page, cancel is ignored, and a shake animation can be played on the dialog's rating view.
 */
package app.dorratra.listeners;

import android.content.Intent;
import android.net.Uri;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_BaseActivity;

import app.dorratra.dialogs.RatingDialog;

public class RatingPromptListener implements RatingDialog.RatingListener {
    public final Logo_Maker_BaseActivity activity;

    public RatingPromptListener(Logo_Maker_BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void openStoreIfRated(float rating) {
        // The comparison is strict, so a rating of exactly 3.0 opens nothing.
        if (rating > 3.0F) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
        }
    }

    @Override
    public void playShakeAnimation(float random) {
        Techniques animationType = Techniques.Shake;
        // Each run lasts 1200 ms, with a repeat count of 2; the random argument is not used.
        YoYo.with(animationType).duration(1200L).repeat(2).playOn(RatingDialog.ratingView);
    }
}
