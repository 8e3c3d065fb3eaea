/*
 * Dexter error listener for the background-image screen that shows a short "Error occurred!"
 * toast, using the application context, when a permission request fails with an error.
 */
package app.dorratra.listeners;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_SelectBGIMGActivity;

public class SelectBgPermissionErrorListenerB implements PermissionRequestErrorListener {

    private final Logo_Maker_SelectBGIMGActivity activity;

    public SelectBgPermissionErrorListenerB(Logo_Maker_SelectBGIMGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(activity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
