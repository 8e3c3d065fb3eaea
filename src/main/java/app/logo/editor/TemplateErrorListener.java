package app.logo.editor;

import android.util.Log;

/**
 * Error callback for the template request: logs the message and closes the loading dialog if it is
 * showing.
 */
public class TemplateErrorListener implements d.a.c.t.a_2 {
    public final TemplatesFragment fragment;

    public TemplateErrorListener(TemplatesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d.a.c.x error) {
        Log.e("Template_ViewPager", "Error: " + error.getMessage());
        try {
            if (this.fragment.progressDialog != null && this.fragment.progressDialog.isShowing()) {
                this.fragment.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
