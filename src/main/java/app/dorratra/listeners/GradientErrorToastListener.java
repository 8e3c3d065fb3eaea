/*
 * Turns a failed Dexter permission request on Logo_Maker_GradientBgActivity into a short toast
 * with a fixed message.
 */
package app.dorratra.listeners;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_GradientBgActivity;

public class GradientErrorToastListener implements PermissionRequestErrorListener {
    public final Logo_Maker_GradientBgActivity activity;

    public GradientErrorToastListener(Logo_Maker_GradientBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        // The error value is ignored, so every DexterError kind shows the same text.
        Toast.makeText(activity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
