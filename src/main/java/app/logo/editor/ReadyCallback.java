/*
 * SweetAlert button handler that closes its dialog with the dismiss animation.
 */
package app.logo.editor;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class ReadyCallback implements SweetAlertDialog.OnSweetClickListener {
    public ReadyCallback(TemplatesFragment outer) {
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
    }
}
