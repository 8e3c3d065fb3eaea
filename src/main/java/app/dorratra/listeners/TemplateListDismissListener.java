/*
 * Button handler for SweetAlert dialogs on the template list screen. It needs nothing from that
 * activity and acts only on the dialog it is handed.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_TemplateListActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Calls dismissWithAnimation() on the dialog it receives; the activity is not kept.
 */
public class TemplateListDismissListener implements SweetAlertDialog.OnSweetClickListener {
    public TemplateListDismissListener(Logo_Maker_TemplateListActivity activity) {
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
    }
}
