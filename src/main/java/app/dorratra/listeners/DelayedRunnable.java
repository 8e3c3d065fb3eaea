package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_SelectBGIMGActivity;

import d.c.a.c_2;

public class DelayedRunnable implements Runnable
{
  public final Logo_Maker_SelectBGIMGActivity activity;
  
  public DelayedRunnable(Logo_Maker_SelectBGIMGActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    try
    {
      c_2.b(activity).a();
      // Blocks the running thread for 100 ms after the call.
      Thread.sleep(100L);
    }
    catch (InterruptedException e)
    {
      e.printStackTrace();
    }
  }
}
