/*
 * Click handler that starts Logo_PurcheshActivity from the given PosterCatActivity, using its
 * parent activity as the intent's context.
 */
package app.logo.editor;

import android.content.Intent;
import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.Logo_PurcheshActivity;

public class OpenPurchaseClickListener2 implements View.OnClickListener {
    public final PosterCatActivity fragment;

    public OpenPurchaseClickListener2(PosterCatActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.startActivity(new Intent(PosterCatActivity.getParentActivity(this.fragment), Logo_PurcheshActivity.class));
    }
}
