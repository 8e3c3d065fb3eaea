/*
 * Connects an AmbilWarna colour dialog to the DorraTraActivity, so a confirmed colour recolours
 * the selected views.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

public class SelectedColorDialogListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  public final DorraTraActivity activity;
  
  public SelectedColorDialogListener(DorraTraActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Cancel is ignored; only a picked color is applied, to the selected views.
   */
  @Override
  public void onCancel(AmbilWarnaDialog sender) {}
  
  @Override
  public void onOk(AmbilWarnaDialog sender, int color)
  {
    // This is the same entry point the inline colour pickers use, so the dialog and the pickers
    // make identical changes.
    activity.applyColorToSelected(color);
  }
}
