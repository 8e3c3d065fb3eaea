/*
 * Click handler for one entry in the saved logo list. It removes the file at the given index of
 * the static logoFiles array. Only when removal succeeds does it reload the list and close the
 * dialog.
 */
package app.dorratra.listeners;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_MyLogoActivity;

public class SavedLogoClickListener implements View.OnClickListener {
    public final Logo_Maker_MyLogoActivity activity;
    public final int index;
    public final Dialog dialog;

    public SavedLogoClickListener(Logo_Maker_MyLogoActivity activity, int index, Dialog dialog) {
        this.activity = activity;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // index must be within logoFiles; the plain path becomes a Uri with no scheme.
        Uri uri = Uri.parse(Logo_Maker_MyLogoActivity.logoFiles[index].getAbsolutePath());
        // If removeLogo returns false, the list is not reloaded and the dialog stays open.
        if (activity.removeLogo(uri)) {
            activity.reloadLogos();
            dialog.dismiss();
        }
    }
}
