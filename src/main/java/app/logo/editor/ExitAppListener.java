/*
 * SweetAlertDialog confirm handler that calls finishAffinity on the given PosterCatActivity's
 * activity, closing it and the activities below it with the same affinity.
 */
package app.logo.editor;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class ExitAppListener implements SweetAlertDialog.OnSweetClickListener {
    public final PosterCatActivity fragment;

    public ExitAppListener(PosterCatActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        this.fragment.getActivity().finishAffinity();
    }
}
