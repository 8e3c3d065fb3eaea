package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class ItemSelectListener implements m.a.h_2.a_2
{
  public final DorraTraActivity activity;
  
  public ItemSelectListener(DorraTraActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Cancel is ignored; only a picked color is applied, to all text.
   */
  @Override
  public void a(m.a.h_2 sender) {}
  
  @Override
  public void a(m.a.h_2 sender, int color)
  {
    activity.applyColorToSelected(color);
  }
}
