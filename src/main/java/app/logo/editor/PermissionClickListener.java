/*
 * Click handler that uses Dexter on the calling thread to ask for storage read, storage write and
 * camera permissions together. It passes the result to PermissionListener and errors to
 * PermissionErrorListener.
 */
package app.logo.editor;

import android.view.View;

import com.karumi.dexter.Dexter;

public class PermissionClickListener implements View.OnClickListener {
    public final LogoDesignerFragment host;

    public PermissionClickListener(LogoDesignerFragment designerFragment) {
        this.host = designerFragment;
    }

    @Override
    public void onClick(View view) {
        Dexter.withActivity(this.host.getActivity()).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA").withListener(new PermissionListener(this)).withErrorListener(new PermissionErrorListener(this.host)).onSameThread().check();
    }
}
