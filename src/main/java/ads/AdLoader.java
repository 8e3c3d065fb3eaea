/*
 * Attaches a listener that shows the banner once its ad loads, then requests an ad; a null view is
 * ignored.
 */
package ads;

import com.google.android.gms.ads.AdView;

import d.j.b.a.a.e_2;

public class AdLoader
{
  public static final String TAG = "b";
  
  public static void loadAd(AdView view)
  {
    if (view == null) {
      return;
    }
    
    view.setAdListener(new AdLoadedListener(view));
    
    e_2 request = new e_2.a_2().a();
    view.a(request);
  }
}
