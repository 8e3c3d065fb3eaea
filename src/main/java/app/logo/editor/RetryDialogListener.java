package app.logo.editor;

import app.logo.network.NetworkUtils;

public class RetryDialogListener implements c.a.a.o.a_2 {
    public final PosterCatActivity fragment;

    public RetryDialogListener(PosterCatActivity postergrid) {
        this.fragment = postergrid;
    }

    @Override
    public void a(c.a.a.o dialog) {
        dialog.cancel();
        if (NetworkUtils.isNetworkAvailable()) {
            this.fragment.showProgressDialog();
            this.fragment.loadCategories();
            return;
        }
        this.fragment.showNoInternetDialog();
    }
}
