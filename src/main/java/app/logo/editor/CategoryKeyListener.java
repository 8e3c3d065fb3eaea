/*
 * Handles the first response of the category flow: Gson parses it into a Logo_Maker_Key, whose key
 * is stored in the static FirstTabFragment.categoryKey and passed to loadCategories. Any exception
 * ends the flow with only the progress dialog dismissed, including the null result Gson gives for
 * an empty body.
 */
package app.logo.editor;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_Key;

public class CategoryKeyListener implements Response.Listener<String> {
    public final FirstTabFragment host;

    public CategoryKeyListener(FirstTabFragment host) {
        this.host = host;
    }

    @Override
    public void onResponse(String response) {
        try {
            Logo_Maker_Key logo_maker_key = new Gson().fromJson(response, Logo_Maker_Key.class);
            // key
            FirstTabFragment.categoryKey = logo_maker_key.getKey();
            host.loadCategories(FirstTabFragment.categoryKey);
        } catch (Exception e) {
            e.printStackTrace();
            // the categories are not requested, so the progress dialog is closed here
            if (host.progressDialog != null && host.progressDialog.isShowing()) {
                host.progressDialog.dismiss();
            }
        }
    }
}
