package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class SilentClickListener implements View.OnClickListener
{
  /**
   * Holds nothing from the activity; clicks have no effect at all.
   */
  public SilentClickListener(DorraTraActivity activity) {}
  
  @Override
  public void onClick(View v) {}
}
