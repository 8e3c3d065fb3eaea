/*
 * One listener per fragment. Each click builds a new intent with the host's activity as its
 * context and starts it through the host fragment's own startActivity.
 */
package app.logo.editor;

import android.content.Intent;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.Logo_PurcheshActivity;

/**
 * The create tab's pro badge: opens the purchase screen.
 */
public class ProClickListener implements View.OnClickListener {
    public final LogoDesignerFragment host;

    public ProClickListener(LogoDesignerFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.startActivity(new Intent(host.getActivity(), Logo_PurcheshActivity.class));
    }
}
