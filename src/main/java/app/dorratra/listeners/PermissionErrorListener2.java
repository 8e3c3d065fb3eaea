/*
 * Receives Dexter's report that the permission request itself failed, as distinct from a denial,
 * and shows a short toast through the application context; the DexterError value is not inspected.
 */
package app.dorratra.listeners;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_SelectBGIMGActivity;

public class PermissionErrorListener2 implements PermissionRequestErrorListener {
    public final Logo_Maker_SelectBGIMGActivity activity;

    public PermissionErrorListener2(Logo_Maker_SelectBGIMGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(activity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
