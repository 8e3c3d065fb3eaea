package app.logo.editor;

import android.app.ProgressDialog;

/**
 * Error listener that only closes the progress dialog. The error itself is dropped.
 */
public class DownloadDismissListener implements d.a.c.t.a_2 {

    public final ProgressDialog pd;

    public DownloadDismissListener(ImageDownloadRequester imageDownloadRequester, ProgressDialog pd){
        this.pd = pd;
    }

    @Override
    public void a(d.a.c.x error) {
        pd.dismiss();
    }
}
