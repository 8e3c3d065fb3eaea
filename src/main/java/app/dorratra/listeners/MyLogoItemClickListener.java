/*
 * Grid item click handler that opens the preview activity for the tapped saved logo. It passes the
 * logo's absolute file path as the "uri" extra and "Gallery" as the "way" extra.
 */
package app.dorratra.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_MyLogoActivity;
import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_PreviewActivity;

public class MyLogoItemClickListener implements AdapterView.OnItemClickListener {
    public final Logo_Maker_MyLogoActivity activity;

    public MyLogoItemClickListener(Logo_Maker_MyLogoActivity activity) {
        this.activity = activity;
    }

    /**
     * The position indexes the static logoFiles array directly, so the grid order must match that
     * array.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity, Logo_Maker_PreviewActivity.class);
        intent.putExtra("uri", Logo_Maker_MyLogoActivity.logoFiles[position].getAbsolutePath());
        // The value "Gallery" marks this launch as coming from the saved files, unlike the
        // "Poster" launch used after a design is saved.
        intent.putExtra("way", "Gallery");
        this.activity.startActivity(intent);
    }
}
