/*
 * Click handler that builds the purchase Intent with the owning fragment's activity as context and
 * starts it through the fragment.
 */
package app.logo.editor;

import android.content.Intent;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.Logo_PurcheshActivity;

public class OpenPurchaseClickListener implements View.OnClickListener {
    public final FirstTabFragment owner;

    public OpenPurchaseClickListener(FirstTabFragment owner) {
        this.owner = owner;
    }

    /**
     * Opens the in-app purchase screen from the fragment.
     */
    @Override
    public void onClick(View view) {
        // Needs the fragment attached, since getActivity() returns null once it is detached.
        Intent purchase = new Intent(owner.getActivity(), Logo_PurcheshActivity.class);
        owner.startActivity(purchase);
    }
}
