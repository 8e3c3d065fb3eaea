/*
 * Confirm-button handler for a SweetAlertDialog that calls finishAffinity on the activity hosting
 * the given FirstTabFragment, closing it and the activities below it that share its affinity.
 */
package app.logo.editor;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class ActivityExitListener implements SweetAlertDialog.OnSweetClickListener {
    public final FirstTabFragment fragment;

    public ActivityExitListener(FirstTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        FirstTabFragment.getParentActivity(this.fragment).finishAffinity();
    }
}
