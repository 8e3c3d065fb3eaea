/*
 * On a failed request, dismisses the activity's progress dialog.
 */
package app.dorratra.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_SelectBGIMGActivity;

public class DismissErrorListener implements Response.ErrorListener
{
  public final Logo_Maker_SelectBGIMGActivity activity;
  
  public DismissErrorListener(Logo_Maker_SelectBGIMGActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    try
    {
      // Any Throwable raised while getting or dismissing the dialog is swallowed, so this callback
      // never throws.
      Logo_Maker_SelectBGIMGActivity.getProgressDialog(activity).dismiss();
    } catch (Throwable e) {

    }
  }
}
