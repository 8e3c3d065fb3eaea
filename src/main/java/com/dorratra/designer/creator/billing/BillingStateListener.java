/*
 * a(...) returns unless the result's a_5 is 0. Otherwise it asks billingClient for "subs" items
 * with the ids in Skus.SKUS. The callback also needs a_5 of 0; it then replaces activity.products
 * with the returned details and writes a price into one of three TextViews for each product.
 */
package com.dorratra.designer.creator.billing;

import android.widget.TextView;

import java.util.Arrays;

import a.c.a.a.g_2;
import a.c.a.a.i_2;
import a.c.a.a.m_2;
import app.billing.Skus;

import com.dorratra.designer.creator.Logo_Activity.Logo_PurcheshActivity;

/**
 * Once the purchase screen's billing client is connected, fetches the details of the three plans
 * into the screen's products (in Skus order: one month, six months, a year, the order of the
 * screen's rows) and shows each plan's price in its row.
 */
public class BillingStateListener implements g_2 {

    public final Logo_PurcheshActivity activity;

    public BillingStateListener(Logo_PurcheshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 billingResult) {
        if (billingResult.a_5 != 0) {
            return;
        }
        activity.billingClient.a("subs", Arrays.asList(Skus.SKUS), (result, details) -> {
            if (result.a_5 != 0) {
                return;
            }
            // Cleared first, so a repeated answer replaces the list rather than doubling it.
            activity.products.clear();
            activity.products.addAll(details);
            for (m_2 product : details) {
                // Any d() other than the two named ids falls through to yearText.
                TextView priceView = product.d().equals("poster_1month") ? activity.monthText
                        : product.d().equals("poster_6month") ? activity.sixMonthText : activity.yearText;
                priceView.setText(product.b.optString("price"));
            }
        });
    }
}
