/*
 * Deferred save that passes the layer list view and the editor activity to
 * AppConstants.saveTemplate when run, so saving happens whenever the runnable is posted or called.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import app.dorratra.utils.AppConstants;
import app.dorratra.core.LayerListFragment;

public class SaveTemplateRunnable implements Runnable {

    private final DorraTraActivity activity;

    public SaveTemplateRunnable(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // LayerListFragment.layerListView is read when this runs, not when it is constructed.
        AppConstants.saveTemplate(LayerListFragment.layerListView, activity);
    }
}
