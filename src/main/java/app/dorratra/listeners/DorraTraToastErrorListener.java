/*
 * Shows a short fixed-text toast on DorraTraActivity when a Dexter permission request itself
 * fails; the DexterError is not inspected.
 */
package app.dorratra.listeners;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class DorraTraToastErrorListener implements PermissionRequestErrorListener {
    public final DorraTraActivity activity;

    public DorraTraToastErrorListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        // Uses the application context rather than the activity, and the same message for every
        // error kind.
        Toast.makeText(activity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
