/*
 * Clears Glide's disk cache, then pauses for 100 ms.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_SelectBGIMGActivity;

import com.bumptech.glide.Glide;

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
      // Glide requires clearDiskCache to run off the main thread, so this runnable has to be run
      // on a background thread.
      Glide.get(activity).clearDiskCache();
      Thread.sleep(100L);
    }
    catch (InterruptedException e)
    {
      e.printStackTrace();
    }
  }
}
