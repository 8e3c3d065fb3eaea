package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import d.c.a.c_2;

public class ReadyDelayRunnable implements Runnable
{
  public final DorraTraActivity activity;
  
  public ReadyDelayRunnable(DorraTraActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    // Catches Throwable, so any failure from the call or the sleep is only printed.
    try
    {
      c_2.b(activity).a();
      // Blocks the running thread for 100 ms after the call.
      Thread.sleep(100L);
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }
}
