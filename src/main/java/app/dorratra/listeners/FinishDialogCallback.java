package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class FinishDialogCallback implements SweetAlertDialog.OnSweetClickListener {
    public final DorraTraActivity activity;

    public FinishDialogCallback(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // Finishes the activity first, then calls dismissWithAnimation() on the dialog passed in.
        activity.finish();
        dialog.dismissWithAnimation();
    }
}
