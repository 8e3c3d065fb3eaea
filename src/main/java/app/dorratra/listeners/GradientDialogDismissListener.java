/*
 * Button handler for SweetAlert dialogs on the gradient background screen. It acts only on the
 * dialog passed to onClick, so one instance can serve several dialogs.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_GradientBgActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Calls dismissWithAnimation() on the dialog it receives; the activity is not kept.
 */
public class GradientDialogDismissListener implements SweetAlertDialog.OnSweetClickListener {

    public GradientDialogDismissListener(Logo_Maker_GradientBgActivity activity) {
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
    }
}
