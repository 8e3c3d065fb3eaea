package com.dorratra.designer.creator.Logo_Activity;

import android.graphics.Typeface;

import app.data.PrefsManager;
import b.l.a.F;

/**
 * Base of the editor and of the saved-designs screen: the app's preferences, the app's font under
 * the names the screens ask for it by, and the fragment manager under its short name.
 */
public class Logo_Maker_ShapeActivity extends b.b.a.m_2 {
    public PrefsManager prefsManager;

    /** The app's font (assets/font/Raleway Bold.ttf). */
    public Typeface getFontTypeface() {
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

    /** getSupportFragmentManager() under its short name. */
    public F w() {
        return new F(getSupportFragmentManager());
    }
}
