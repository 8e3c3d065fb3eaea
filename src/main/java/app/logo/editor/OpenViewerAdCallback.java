/*
 * Runs after the interstitial that PermissionOpenListener shows has closed, and starts
 * ViewPagerActivity for the category at the given index in the static FirstTabFragment.categories
 * list.
 */
package app.logo.editor;

import android.content.Intent;

import com.dorratra.designer.creator.Logo_Activity.ViewPagerActivity;

import app.dorratra.ads.AdManager.AdCallback;

public class OpenViewerAdCallback implements AdCallback {

    /**
     * Opens the ViewPagerActivity for the selected category once the ad is closed.
     */

    public final PermissionOpenListener listener;
    public final int position;

    @Override
    public void onAdClosed() {
        final Intent intent = new Intent(new Intent(listener.owner.item.fragment.getActivity(), ViewPagerActivity.class));
        intent.putExtra("position", position);
        // The category id string is parsed as an int, so a non-numeric id throws
        // NumberFormatException. The list must still hold an entry at position when the ad closes.
        intent.putExtra("cat_id", Integer.parseInt(FirstTabFragment.categories.get(position).getId()));
        intent.putExtra("cateName", FirstTabFragment.categories.get(position).getName());
        intent.putExtra("ratio", 0);
        listener.owner.item.fragment.startActivity(intent);

    }

    public OpenViewerAdCallback(final PermissionOpenListener listener, final int position) {
        this.listener = listener;
        this.position = position;
    }
}
