package app.logo.editor;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Runs only when the permission request itself fails; it shows a short toast and retries nothing.
 */
public class PermissionErrorListener implements PermissionRequestErrorListener {
    public final b.l.a.k_2 host;

    public PermissionErrorListener(b.l.a.k_2 host) {
        this.host = host;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(host.r(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
