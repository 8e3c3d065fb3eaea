/*
 * Loader for the saved-logos screen. It has the activity fill the static logoFiles array, builds a
 * grid adapter from that array and the item size, registers MyLogoLoadCallback on the adapter, and
 * finally dismisses the progress dialog.
 */
package app.dorratra.listeners;

import android.app.ProgressDialog;
import android.util.Log;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_MyLogoActivity;

import app.dorratra.adapters.LogoGridAdapter;

public class LoadMyLogosRunnable implements Runnable {
    public final Logo_Maker_MyLogoActivity activity;
    public final ProgressDialog dialog;

    public LoadMyLogosRunnable(Logo_Maker_MyLogoActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void run() {
        try {
            this.activity.loadLogoFiles();
            // If loading leaves logoFiles null, no adapter is built and logoAdapter keeps its
            // previous value.
            if (Logo_Maker_MyLogoActivity.logoFiles != null) {
                this.activity.logoAdapter = new LogoGridAdapter(this.activity.getApplicationContext(), Logo_Maker_MyLogoActivity.logoFiles, this.activity.itemSize);
                this.activity.logoAdapter.setResultCallback(new MyLogoLoadCallback(this));
                Thread.sleep(1000);
            }
        } catch (Exception e) {
            // Any exception, including an interrupted sleep, is only logged.
            Log.e("MyPosterActivity", "run: " + e);
        }
        // This line is reached after success or after a caught exception, so the dialog closes in
        // both cases.
        this.dialog.dismiss();
    }
}
