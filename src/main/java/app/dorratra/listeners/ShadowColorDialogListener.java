/*
 * Connects an AmbilWarna dialog to the text shadow colour. OK passes the colour to the
 * DorraTraActivity's setTextStyle, and Cancel only writes a log line.
 */
package app.dorratra.listeners;

import android.util.Log;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ShadowColorDialogListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  public final DorraTraActivity activity;
  
  public ShadowColorDialogListener(DorraTraActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onCancel(AmbilWarnaDialog sender)
  {
    // The shadow is left as it was.
    Log.e("PosterMAKERActivity", "onCancel: ");
  }
  
  @Override
  public void onOk(AmbilWarnaDialog sender, int color)
  {
    activity.setTextStyle(color);
  }
}
