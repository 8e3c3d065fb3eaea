package app.dorratra.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.data.PrefsManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The interstitial rule: an ad only once adInterval has passed since the time PrefsManager stores. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /** The callers' test, e.g. ThumbnailClickListener's. */
    private static boolean adDue() {
        return System.currentTimeMillis() - PrefsManager.getStoredLong() > AdManager.adInterval;
    }

    @Test
    public void anAdIsShownWhenDueAndItsCloseTimeMakesTheNextOneWait() {
        AdManager.instance = null;
        new PrefsManager(RuntimeEnvironment.getApplication());
        AdManager ads = AdManager.getInstance();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no ad stored yet", adDue());

        List<String> closed = new ArrayList<>();
        ads.showInterstitial(() -> closed.add("closed"));
        assertEquals("the callback waits for the ad to close", 0, closed.size());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, closed.size());
        assertTrue(PrefsManager.getStoredLong() > 0);
        assertFalse("within the interval the ad is skipped", adDue());
    }
}
