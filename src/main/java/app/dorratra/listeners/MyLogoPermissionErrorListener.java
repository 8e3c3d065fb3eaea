/*
 * Dexter error callback for the saved-logos activity's permission request. For any DexterError it
 * shows a short generic toast through the application context, and the error itself is neither
 * inspected nor logged.
 */
package app.dorratra.listeners;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_MyLogoActivity;

public class MyLogoPermissionErrorListener implements PermissionRequestErrorListener {
    public final Logo_Maker_MyLogoActivity activity;

    public MyLogoPermissionErrorListener(Logo_Maker_MyLogoActivity activity) {
        this.activity = activity;
    }

    public void onError(DexterError dexterError) {
        Toast.makeText(this.activity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
