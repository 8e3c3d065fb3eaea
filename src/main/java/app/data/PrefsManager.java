/*
 * Wraps the default SharedPreferences with typed reads and writes that return at once. The
 * preferences object sits in a static field set by the constructor, so every instance and the
 * static getStoredLong share the one last assigned, and getStoredLong needs a constructor call
 * first.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.dorratra.utils.AppConstants;

public class PrefsManager {
    public static SharedPreferences prefs;

    public PrefsManager(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static Long getStoredLong() {
        // Gives -1 when nothing is stored under the key.
        return prefs.getLong(AppConstants.STORED_LONG_KEY, -1);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString2(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putInt2(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public SharedPreferences getPreferences() {
        return prefs == null ? null : prefs;
    }

}
