/*
 * Hides the activity's static li view and shows previewImage; the activity passed to the
 * constructor is not kept.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class ShowHidePanelRunnable implements Runnable
{
  public ShowHidePanelRunnable(DorraTraActivity activity) {}
  
  @Override
  public void run()
  {
    DorraTraActivity.li.setVisibility(View.GONE);
    DorraTraActivity.previewImage.setVisibility(View.VISIBLE);
  }
}
