package app.dorratra.listeners;

import android.util.Log;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class PosterSelectListener implements m.a.h_2.a_2
{
  public final DorraTraActivity activity;
  
  public PosterSelectListener(DorraTraActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void a(m.a.h_2 sender)
  {
    Log.e("PosterMAKERActivity", "onCancel: ");
  }
  
  @Override
  public void a(m.a.h_2 sender, int style)
  {
    activity.setTextStyle(style);
  }
}
