package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_SelectBGIMGActivity;

public class DismissErrorListener implements d.a.c.t.a_2
{
  public final Logo_Maker_SelectBGIMGActivity activity;
  
  public DismissErrorListener(Logo_Maker_SelectBGIMGActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void a(d.a.c.x error)
  {
    // Any Throwable from dismissing is swallowed, and the request error itself is never reported.
    try
    {
      Logo_Maker_SelectBGIMGActivity.getProgressDialog(activity).dismiss();
    } catch (Throwable e) {

    }
  }
}
