package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import d.j.b.a.a.c.j_2;

/** Stand-in for Google Mobile Ads' UnifiedNativeAdView (not served): a frame that remembers its asset views. */
public class UnifiedNativeAdView extends FrameLayout {
    View headlineView;
    View iconView;
    View advertiserView;
    View imageView;
    j_2 nativeAd;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public void setImageView(View view) {
        imageView = view;
    }

    /**
     * Only stores the ad; the library's setNativeAd also registers the asset views with it for
     * clicks and impressions.
     */
    public void setNativeAd(j_2 ad) {
        nativeAd = ad;
    }
}
