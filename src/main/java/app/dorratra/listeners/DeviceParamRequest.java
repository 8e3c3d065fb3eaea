/*
 * Volley string request that sends one form parameter, device=1, using the given method, address
 * and listeners.
 */
package app.dorratra.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_SelectBGIMGActivity;

import java.util.HashMap;
import java.util.Map;

public class DeviceParamRequest extends StringRequest
{
  public DeviceParamRequest(Logo_Maker_SelectBGIMGActivity activity, int method, String url, Response.Listener<String> successListener, Response.ErrorListener errorListener)
  {
    super(method, url, successListener, errorListener);
  }
  
  @Override
  public Map<String, String> getParams()
  {
    // Volley encodes the getParams map into the request body, so this value is sent only with
    // methods that carry a body, such as POST.
    Map<String, String> params = new HashMap<>();
    params.put("device", "1");
    
    return params;
  }
}
