/*
 * Gives the screens that extend it a shared PrefsManager field and one font. Every typeface getter
 * returns that font, so callers can ask for it by role while all roles render alike.
 */
package com.dorratra.designer.creator.Logo_Activity;

import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatActivity;

import app.data.PrefsManager;

/**
 * Base of the editor and of the saved-designs screen: the app's preferences and the app's font under
 * the names the screens ask for it by.
 */
public class Logo_Maker_ShapeActivity extends AppCompatActivity {
    /**
     * Not assigned in this class.
     */
    public PrefsManager prefsManager;

    /** The app's font (assets/font/Raleway Bold.ttf). */
    public Typeface getFontTypeface() {
        // Each call builds a Typeface from this path, which is relative to the assets folder.
        return Typeface.createFromAsset(getAssets(), "font/Raleway Bold.ttf");
    }

    public Typeface getHeadingTypeface() {
        return getFontTypeface();
    }

    public Typeface getBodyTypeface() {
        return getFontTypeface();
    }

    public Typeface getTitleTypeface() {
        return getFontTypeface();
    }

    public Typeface getDescriptionTypeface() {
        return getFontTypeface();
    }

    public Typeface getTypeface() {
        return getFontTypeface();
    }
}
