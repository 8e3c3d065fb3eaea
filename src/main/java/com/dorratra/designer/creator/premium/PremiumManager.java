package com.dorratra.designer.creator.premium;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Keeps whether the user has a paid subscription, as the purchase screen last found it. */
public class PremiumManager {

    public static final String KEY_PREMIUM = "premium";

    public final SharedPreferences prefs;

    public PremiumManager(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setPremium(boolean premium) {
        prefs.edit().putBoolean(KEY_PREMIUM, premium).apply();
    }
}
