package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Play Billing's ProxyBillingActivity, which would show the store's payment sheet.
 * The store stand-in never hands out a buy intent, so nothing starts it; if started, it closes.
 */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes at once; Play Billing's version launches the purchase flow from its extras.
        finish();
    }
}
