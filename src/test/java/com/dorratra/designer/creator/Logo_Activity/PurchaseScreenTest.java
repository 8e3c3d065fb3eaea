/*
 * Opens Logo_PurcheshActivity with Robolectric and idles the main looper so PlayStore's product
 * list and purchase check have answered before any assertion. Premium state is read as the
 * "removeWatermark" flag in the default shared preferences. clearStore resets PlayStore after each
 * check so a purchase set in one does not reach the next.
 */
package com.dorratra.designer.creator.Logo_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import a.c.a.a.PlayStore;
import a.c.a.a.m_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The purchase screen against the store stand-in: three plans, no purchase unless the test sets one. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreenTest {

    @After
    public void clearStore() {
        PlayStore.clearForTest();
    }

    private static Logo_PurcheshActivity open() {
        Logo_PurcheshActivity screen = Robolectric.buildActivity(Logo_PurcheshActivity.class).setup().get();
        // The idle lets the callbacks from the product query and purchase check run.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static boolean premium(Logo_PurcheshActivity screen) {
        // Reads false when the key was never written.
        return PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("removeWatermark", false);
    }

    @Test
    public void listsThreePlansAndABuyLeavesTheUserUnpaid() {
        Logo_PurcheshActivity screen = open();
        List<String> ids = new ArrayList<>();
        for (m_2 product : screen.products) {
            // d() gives the product id, which the list compares in the screen's order.
            ids.add(product.d());
        }
        assertEquals(List.of("poster_1month", "poster_6month", "poster_yearly"), ids);
        assertEquals("$2.99", screen.monthText.getText().toString());
        // The six-month plan is selected when the screen opens.
        assertEquals(View.VISIBLE, screen.sixMonthSelected.getVisibility());

        screen.yearLayout.performClick();
        assertEquals(View.VISIBLE, screen.yearSelected.getVisibility());
        // Selecting a plan shows only that plan's marker.
        assertEquals(View.GONE, screen.sixMonthSelected.getVisibility());
        // With no purchase set, buying completes nothing: no flag, no navigation, and the screen
        // stays open.
        screen.buyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("poster_yearly", screen.selectedProduct.d());
        assertFalse(premium(screen));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPurchaseSetByTheTestMakesTheAppPremiumAndReturnsHome() {
        // Set before the screen opens, so the check that runs during setup finds it.
        PlayStore.setPurchaseForTest("poster_6month");
        Logo_PurcheshActivity screen = open();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Logo_Maker_BaseActivity.class.getName(), next.getComponent().getClassName());
        // Finding the purchase both starts the home screen and finishes this one.
        assertTrue(screen.isFinishing());
        assertTrue(premium(screen));
    }
}
