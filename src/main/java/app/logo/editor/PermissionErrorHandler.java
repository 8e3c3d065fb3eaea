/*
 * Dexter error listener for permission requests made from FirstTabFragment. Any DexterError
 * produces only a short generic toast; the error itself is not read.
 */
package app.logo.editor;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public class PermissionErrorHandler implements PermissionRequestErrorListener {
    public final FirstTabFragment activity;

    public PermissionErrorHandler(FirstTabFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(FirstTabFragment.getContext(activity), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
