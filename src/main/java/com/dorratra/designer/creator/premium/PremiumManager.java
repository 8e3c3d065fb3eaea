/*
 * Writes the premium state into the app's default shared preferences, where other code reads it
 * back by key; one boolean sets two keys together.
 */
package com.dorratra.designer.creator.premium;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Keeps whether the user has a paid subscription, as the purchase screen last found it. */
public class PremiumManager {

    public final SharedPreferences prefs;

    public PremiumManager(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so reads
     * right after this call already see the new value.
     */
    public void setPremium(boolean premium) {
        // the names that the editor, the save and the preview read
        prefs.edit().putBoolean("isAdsDisabled", premium).putBoolean("removeWatermark", premium).apply();
    }
}
