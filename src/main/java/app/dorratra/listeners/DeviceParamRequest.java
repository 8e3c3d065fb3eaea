package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_SelectBGIMGActivity;

import java.util.HashMap;
import java.util.Map;

public class DeviceParamRequest extends d.a.c.a.k_2
{
  /**
   * The activity is not stored; only method, URL and listeners reach the superclass.
   */
  public DeviceParamRequest(Logo_Maker_SelectBGIMGActivity activity, int method, String url, d.a.c.t.b_2 successListener, d.a.c.t.a_2 errorListener)
  {
    super(method, url, successListener, errorListener);
  }
  
  @Override
  public Map<String, String> f()
  {
    // A new map on each call, holding only device=1.
    Map<String, String> params = new HashMap<>();
    params.put("device", "1");
    
    return params;
  }
}
