/*
 * Dexter callback that calls saveDesign(true) when every requested permission is granted, and
 * shows the activity's permission dialog when any permission is permanently denied.
 */
package app.dorratra.listeners;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import java.util.List;

public class PermissionsListener implements MultiplePermissionsListener
{
  public final DorraTraActivity activity;
  
  public PermissionsListener(DorraTraActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token)
  {
    // No rationale is shown here; the token simply lets the request continue.
    token.continuePermissionRequest();
  }
  
  @Override
  public void onPermissionsChecked(MultiplePermissionsReport report)
  {
    // The two checks are independent. If a permission is denied but none is permanently denied,
    // neither branch runs and nothing happens.
    if (report.areAllPermissionsGranted()) {
      activity.saveDesign(true);
    }
    
    if (report.isAnyPermissionPermanentlyDenied()) {
      activity.showPermissionDialog();
    }
  }
}
