/*
 * Maps taps on a space navigation bar to screens of Logo_Maker_BaseActivity. Each selected
 * position builds a new fragment and hands it to the activity's loadFragment. Reselecting the
 * current item does nothing.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_BaseActivity;
import com.luseen.spacenavigation.SpaceOnClickListener;

import app.logo.editor.EditorFragment;
import app.logo.editor.FirstTabFragment;
import app.logo.editor.GalleryFragment;
import app.logo.editor.LogoDesignerFragment;

public class BaseNavigator implements SpaceOnClickListener {
    public final Logo_Maker_BaseActivity activity;

    public BaseNavigator(Logo_Maker_BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String title) {
        // Positions 0 to 3 each get a fresh fragment instance, so no fragment state carries over
        // between tabs. Any other position loads nothing.
        switch (position) {
            case 1:
                activity.loadFragment(new FirstTabFragment());
                return;
            case 2:
                activity.loadFragment(new LogoDesignerFragment());
                return;
            case 3:
                activity.loadFragment(new GalleryFragment());
                return;
            case 0:
                activity.loadFragment(new EditorFragment());
                break;
        }
    }

    @Override
    public void onItemReselected(int position, String title) {
    }
}
