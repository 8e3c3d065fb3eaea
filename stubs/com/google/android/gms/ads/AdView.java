/*
 * Stays empty: a load only posts listener.d(), whereas the library's AdView fetches an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.j.b.a.a.c_2;
import d.j.b.a.a.e_2;

/**
 * Stand-in for Google Mobile Ads' banner AdView (not served). It fetches nothing and stays empty;
 * a load reports "loaded" to its listener (on the main thread) so the app's own code runs.
 */
public class AdView extends FrameLayout {
    c_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void a(e_2 request) {
        post(() -> {
            if (listener != null) {
                listener.d();
            }
        });
    }
}
