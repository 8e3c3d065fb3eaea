package app.logo.editor;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dorratra.designer.creator.Logo_Activity.ViewPagerActivity;

import app.dorratra.ads.AdManager;
import app.data.PrefsManager;
import app.logo.network.NetworkUtils;

import java.util.List;

/**
 * When all permissions are granted and the network is available, opens the
 * viewer for the clicked category, showing an ad first when the ad interval
 * has passed. Without network the permission dialog is shown; if a
 * permission was permanently denied the app settings are opened.
 */

public class PermissionOpenListener implements MultiplePermissionsListener {
    public final PosterClickListener owner;

    public PermissionOpenListener(PosterClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable();
            if (isNetworkAvailable) {

                // The tapped item's name is compared with category names. When several match, the
                // last one wins; when none match, index stays 0 and the first category opens.
                String tappedName = owner.item.items.get(owner.position).getName();

                int index = 0;
                for (int i = 0; i < FirstTabFragment.categories.size(); i++) {
                    String name = FirstTabFragment.categories.get(i).getName();
                    if (tappedName.equals(name)) {
                        index = i;
                    }
                }

                // Data from the cache skips the ad check and opens the viewer directly.
                if (!owner.item.fragment.fromCache) {
                    long install = System.currentTimeMillis();
                    owner.item.fragment.getActivity();
                    long cache = PrefsManager.getStoredLong();
                    // The ad shows only when more than AdManager.adInterval ms have passed since the
                    // stored time. For example, with an interval of 60000 and a stored time of
                    // 100000, the ad shows from 160001 on.
                    if (install - cache > AdManager.adInterval) {
                        // In this branch the viewer opens only once the ad is closed, through
                        // OpenViewerAdCallback.
                        AdManager.getInstance().showInterstitial(new OpenViewerAdCallback(this, index));
                    } else {
                        // These extras must match OpenViewerAdCallback's, since every path opens
                        // the same viewer. cat_id must parse as an int.
                        final Intent intent1 = new Intent(new Intent(owner.item.fragment.getActivity(), ViewPagerActivity.class));
                        intent1.putExtra("position", index);
                        intent1.putExtra("cat_id", Integer.parseInt(FirstTabFragment.categories.get(index).getId()));
                        intent1.putExtra("cateName", FirstTabFragment.categories.get(index).getName());
                        intent1.putExtra("ratio", 0);
                        owner.item.fragment.startActivity(intent1);
                    }
                } else {

                    final Intent intent2 = new Intent(new Intent(owner.item.fragment.getActivity(), ViewPagerActivity.class));
                    intent2.putExtra("position", index);
                    intent2.putExtra("cat_id", Integer.parseInt(FirstTabFragment.categories.get(index).getId()));
                    intent2.putExtra("cateName", FirstTabFragment.categories.get(index).getName());
                    intent2.putExtra("ratio", 0);
                    owner.item.fragment.startActivity(intent2);
                }
            } else {
                owner.item.fragment.showPermissionDialog();
            }
        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            owner.item.fragment.openAppSettings();
        }
    }
}
