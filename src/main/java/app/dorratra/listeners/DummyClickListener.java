/*
 * Click listener whose onClick does nothing; the constructor ignores the activity it is given.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class DummyClickListener implements View.OnClickListener
{
  public DummyClickListener(DorraTraActivity activity) {}
  
  @Override
  public void onClick(View v) {}
}
