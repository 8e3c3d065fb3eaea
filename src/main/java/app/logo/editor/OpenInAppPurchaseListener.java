package app.logo.editor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorratra.designer.creator.Logo_Activity.Logo_PurcheshActivity;

/**
 * Click handler that starts Logo_PurcheshActivity from the PosterCatActivity host.
 */
public class OpenInAppPurchaseListener implements View.OnClickListener {
    public final PosterCatActivity host;

    public OpenInAppPurchaseListener(PosterCatActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // This assignment compiles only while PosterCatActivity extends Fragment.
        Fragment fragment = this.host;
        Intent intent = new Intent(fragment.getActivity(), Logo_PurcheshActivity.class);
        fragment.startActivity(intent);

    }
}
