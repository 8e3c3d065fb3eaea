package app.logo.editor;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class ActivityExitListener implements SweetAlertDialog.OnSweetClickListener {
    public final FirstTabFragment editor;

    public ActivityExitListener(FirstTabFragment posteredit) {
        this.editor = posteredit;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        FirstTabFragment.getParentActivity(this.editor).finishAffinity();
    }
}
