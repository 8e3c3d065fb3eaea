/*
 * Parses a thumbnail catalog response with Gson, stores its data list on the activity, then asks
 * the activity to display it.
 */
package app.dorratra.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_SelectBGIMGActivity;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BG_Thumb;

public class BgThumbResponseListener implements Response.Listener<String>
{
  public final Logo_Maker_SelectBGIMGActivity activity;
  
  public BgThumbResponseListener(Logo_Maker_SelectBGIMGActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onResponse(String answer)
  {
    Log.e("###", answer);
    
    try
    {
      // Malformed JSON throws JsonSyntaxException, and a null parse result makes getData throw
      // NullPointerException; both are only printed, and thumbList stays as it was.
      Logo_Maker_BG_Thumb catalog = new Gson().fromJson(answer, Logo_Maker_BG_Thumb.class);
      this.activity.thumbList = catalog.getData();
      Logo_Maker_SelectBGIMGActivity.showThumbs(this.activity);
    }
    catch (NullPointerException | JsonSyntaxException e)
    {
      e.printStackTrace();
    }
  }
}
