/*
 * Click handler that makes a view act like the back key on Logo_Maker_MyDesignActivity by calling
 * its onBackPressed.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_MyDesignActivity;

public class MyDesignBackListener implements View.OnClickListener {
    public final Logo_Maker_MyDesignActivity activity;

    public MyDesignBackListener(Logo_Maker_MyDesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
