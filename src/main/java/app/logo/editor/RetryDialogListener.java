/*
 * Retry button of the no-internet dialog. It closes the dialog and, if the network is available,
 * shows progress and reloads categories; otherwise it shows the no-internet dialog again, so the
 * user stays in this loop until connected.
 */
package app.logo.editor;

import app.logo.network.NetworkUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class RetryDialogListener implements SweetAlertDialog.OnSweetClickListener {
    public final PosterCatActivity fragment;

    public RetryDialogListener(PosterCatActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.cancel();
        if (NetworkUtils.isNetworkAvailable()) {
            this.fragment.showProgressDialog();
            this.fragment.loadCategories();
            return;
        }
        this.fragment.showNoInternetDialog();
    }
}
