/*
 * Handles the category list response. It closes the host's progress dialog, empties the static
 * FirstTabFragment.categories, fills it from the parsed Logo_Maker_List and then calls
 * showCategories. That static list is shared state: PermissionOpenListener and
 * OpenViewerAdCallback later read entries from it by index.
 */
package app.logo.editor;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Data_List;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_List;

import java.util.Iterator;

public class CategoryListListener implements Response.Listener<String> {
    public final FirstTabFragment host;

    public CategoryListListener(FirstTabFragment host) {
        this.host = host;
    }

    @Override
    public void onResponse(String response) {
        Logo_Maker_List dataList;
        if (host.progressDialog != null && host.progressDialog.isShowing()) {
            host.progressDialog.dismiss();
        }
        // The list is cleared before parsing, so a malformed or empty response leaves it empty and
        // showCategories is not called.
        FirstTabFragment.categories.clear();
        try {
            dataList = new Gson().fromJson(response, Logo_Maker_List.class);
            Iterator<Logo_Maker_Data_List> it = dataList.getCategories().iterator();
            while (it.hasNext()) {
                Logo_Maker_Data_List category = it.next();
                FirstTabFragment.categories.add(category);
            }
            Log.e("pos cat ArrayList", "==" + FirstTabFragment.categories.size());
            host.showCategories();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }
}
