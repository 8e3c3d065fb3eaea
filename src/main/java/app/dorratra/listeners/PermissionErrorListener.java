/*
 * Shows a short error toast when Dexter reports a failure in the permission request itself; the
 * details of the DexterError are not shown.
 */
package app.dorratra.listeners;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class PermissionErrorListener implements PermissionRequestErrorListener
{
  public final DorraTraActivity activity;
  
  public PermissionErrorListener(DorraTraActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onError(DexterError error)
  {
    // The toast uses the application context rather than the activity.
    Toast.makeText(activity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
  }
}
