/*
 * Click listener for one category row. It keeps the adapter and row position, then asks Dexter for
 * storage and camera permissions. Results go to PermissionOpenListener and errors to
 * PermissionErrorHandlerWrapper, and both read the adapter and position back through this object.
 */
package app.logo.editor;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.karumi.dexter.Dexter;

public class PosterClickListener implements View.OnClickListener {
    public final FirstTabFragment.CategoryListAdapter item;
    public final int position;

    public PosterClickListener(FirstTabFragment.CategoryListAdapter item, int position) {
        this.item = item;
        this.position = position;
    }

    // =================================================================================================
    // Select a poster
    // =================================================================================================
    @Override
    public void onClick(View view) {
        FragmentActivity activity = item.fragment.getActivity();
        // onSameThread makes Dexter deliver the listener callbacks on this click's thread rather
        // than a background one.
        Dexter.withActivity(activity)
                .withPermissions( "android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE","android.permission.CAMERA").withListener(new PermissionOpenListener(this))
                .withErrorListener(new PermissionErrorHandlerWrapper(this))
                .onSameThread()
                .check();
    }
}
