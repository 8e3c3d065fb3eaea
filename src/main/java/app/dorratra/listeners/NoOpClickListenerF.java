/*
 * Click handler that does nothing on click; its constructor ignores the activity it is given.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class NoOpClickListenerF implements View.OnClickListener {

    public NoOpClickListenerF(final DorraTraActivity activity) {
    }

    @Override
    public void onClick(View v) {

    }
}
