package ads;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * Listener set by AdLoader.loadAd; it keeps the banner view it was made for.
 */
public final class AdLoadedListener
  extends d.j.b.a.a.c_2
{
  public final AdView adView;
  
  public AdLoadedListener(AdView view)
  {
    adView = view;
  }
  
  // Shows the banner once its ad has loaded
  @Override
  public void d()
  {
    Log.d(AdLoader.TAG, "onAdLoaded");
    adView.setVisibility(View.VISIBLE);
  }
}
