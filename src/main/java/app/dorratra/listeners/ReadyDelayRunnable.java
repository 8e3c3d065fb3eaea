/*
 * Clears Glide's disk cache and pauses for 100 ms. Any Throwable, including Glide's error when
 * this is called on the main thread, is printed rather than thrown.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import com.bumptech.glide.Glide;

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
    try
    {
      Glide.get(activity).clearDiskCache();
      Thread.sleep(100L);
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }
  }
}
