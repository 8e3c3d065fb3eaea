package b.l.a;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the obfuscated name of androidx Fragment: hands each short member on to the
 * served androidx.fragment library.
 */
public class k_2 extends Fragment {

    /** onCreateView under its short name; subclasses override this one. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public final FragmentActivity r() {
        return getActivity();
    }

    public final Bundle w() {
        return getArguments();
    }

    public final android.content.res.Resources K() {
        return getResources();
    }

    public android.content.Context y() {
        return getContext();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public void a(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public void m(Bundle args) {
        setArguments(args);
    }

    public final String b(int resId) {
        return getString(resId);
    }

    /** onDestroy under its short name; subclasses override this one and call super.da(). */
    public void da() {
        super.onDestroy();
    }

    @Override
    public void onDestroy() {
        da();
    }
}
