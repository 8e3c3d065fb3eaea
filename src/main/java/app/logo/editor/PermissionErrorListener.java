/*
 * Dexter error callback that reports a failed permission request with a short toast, using the
 * host fragment's activity as context; the DexterError details are not shown.
 */
package app.logo.editor;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public class PermissionErrorListener implements PermissionRequestErrorListener {
    public final Fragment host;

    public PermissionErrorListener(Fragment host) {
        this.host = host;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(host.getActivity(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
