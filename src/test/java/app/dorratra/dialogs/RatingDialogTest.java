/*
 * Builds a fresh home activity for each rating and shows a RatingDialog on it. It sets the stars
 * through the dialog's static ratingView, presses submit, and returns whatever activity the home
 * started. Each call has its own activity, so a null from the second call means that rating
 * started nothing.
 */
package app.dorratra.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RatingBar;

import app.dorratra.listeners.RatingPromptListener;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_BaseActivity;
import com.dorratra.designer.creator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home's rating dialog: above 3 stars opens the store page, 3 or less does not. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    private static Intent rate(float stars) {
        Logo_Maker_BaseActivity home = Robolectric.buildActivity(Logo_Maker_BaseActivity.class).setup().get();
        RatingDialog dialog = new RatingDialog(home, new RatingPromptListener(home));
        dialog.show();
        ((RatingBar) RatingDialog.ratingView).setRating(stars);
        dialog.findViewById(R.id.rating_submit).performClick();
        // The dialog must close on submit whatever the rating.
        assertFalse(dialog.isShowing());
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void aRatingAboveThreeOpensTheStorePageAndThreeDoesNot() {
        // 4 is the smallest whole rating above the threshold and 3 the largest at or below it, so
        // the pair pins the boundary from both sides.
        Intent store = rate(4);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dorratra.designer.creator", store.getDataString());
        assertNull(rate(3));
    }
}
