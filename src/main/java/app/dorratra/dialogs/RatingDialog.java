/*
 * A dialog built from the dialog_rating layout, with a rating bar and "Later" and "Rate" buttons.
 * Each outcome reaches the listener once: "Later" and back reach onCancel through the cancel
 * listener, "Rate" with stars closes the dialog and passes the rating on, and "Rate" with no stars
 * keeps the dialog open and asks for a shake.
 */
package app.dorratra.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatDialog;

import com.dorratra.designer.creator.R;

/**
 * Asks the user to rate the app with stars. "Rate" with stars chosen closes it and hands the
 * rating to the listener; without stars the listener shakes the bar. "Later" or back cancels.
 */
public class RatingDialog extends AppCompatDialog {

    /** What the screen does with the answer. */
    public interface RatingListener {
        void onCancel();

        void openStoreIfRated(float rating);

        void playShakeAnimation(float random);
    }

    /** The rating bar of the dialog on screen, for the listener's animation. */
    public static View ratingView;

    public final RatingListener listener;

    public RatingDialog(Context context, RatingListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rating);
        RatingBar ratingBar = findViewById(R.id.rating_bar);
        ratingView = ratingBar;
        // Fires for cancel() and for back. It does not fire for the dismiss() under "Rate", so a
        // submitted rating never also reaches onCancel.
        setOnCancelListener(dialog -> listener.onCancel());
        findViewById(R.id.rating_later).setOnClickListener(view -> cancel());
        findViewById(R.id.rating_submit).setOnClickListener(view -> {
            float rating = ratingBar.getRating();
            // A rating of 0 means no star was chosen. The 0 is passed to playShakeAnimation and
            // the dialog stays open.
            if (rating == 0) {
                listener.playShakeAnimation(rating);
                return;
            }
            // Closed first, so the dialog is gone before the listener acts on the rating.
            dismiss();
            listener.openStoreIfRated(rating);
        });
    }
}
