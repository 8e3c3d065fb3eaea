/*
 * Restarts the DorraTraActivity from the alert's button: the dialog is dismissed with animation,
 * and the intent that launched the activity is read before finish and then used to start a fresh
 * instance with the same extras.
 */
package app.dorratra.listeners;

import android.content.Intent;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class RestartActivityListener implements SweetAlertDialog.OnSweetClickListener {
    public final DorraTraActivity activity;

    public RestartActivityListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialogBuilder) {
        dialogBuilder.dismissWithAnimation();
        Intent intent = activity.getIntent();
        activity.finish();
        activity.startActivity(intent);
    }
}
