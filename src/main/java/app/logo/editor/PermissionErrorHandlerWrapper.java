/*
 * Dexter error listener used by PosterClickListener. On any permission request error it shows a
 * short generic toast on the activity of the adapter's fragment.
 */
package app.logo.editor;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public class PermissionErrorHandlerWrapper implements PermissionRequestErrorListener {
    public final PosterClickListener owner;

    public PermissionErrorHandlerWrapper(PosterClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText((owner.item).fragment.getActivity(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
