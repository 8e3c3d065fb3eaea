package app.dorratra.listeners;

import android.content.Intent;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_PreviewActivity;

import app.dorratra.ads.AdManager;

public class PosterAdCallback implements AdManager.AdCallback {
    public final PosterDismissListener host;

    public PosterAdCallback(PosterDismissListener host) {
        this.host = host;
    }

    /**
     * Runs after the interstitial closes. It opens the same preview as the no-ad path, with
     * secondImagePath and the "Poster" origin.
     */
    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.host.activity, Logo_Maker_PreviewActivity.class);
        intent.putExtra("uri", this.host.activity.secondImagePath);
        intent.putExtra("way", "Poster");
        this.host.activity.startActivity(intent);
    }
}
