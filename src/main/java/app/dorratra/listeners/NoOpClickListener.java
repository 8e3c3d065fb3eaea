/*
 * Click listener whose onClick does nothing; the constructor ignores the activity it is given.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class NoOpClickListener implements View.OnClickListener
{
  public NoOpClickListener(DorraTraActivity activity) {}
  
  @Override
  public void onClick(View v) {}
}
