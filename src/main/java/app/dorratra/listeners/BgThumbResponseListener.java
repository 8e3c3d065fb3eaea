package app.dorratra.listeners;

import android.util.Log;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_SelectBGIMGActivity;
import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BG_Thumb;

public class BgThumbResponseListener implements d.a.c.t.b_2
{
  public final Logo_Maker_SelectBGIMGActivity activity;
  
  public BgThumbResponseListener(Logo_Maker_SelectBGIMGActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void a(Object response)
  {
    // The cast is outside the try, so a non-String response throws here uncaught.
    String answer = (String) response;
    Log.e("###", answer);
    
    try
    {
      Logo_Maker_BG_Thumb catalog = new d.j.d.o().a(answer, Logo_Maker_BG_Thumb.class);
      this.activity.thumbList = catalog.getData();
      Logo_Maker_SelectBGIMGActivity.showThumbs(this.activity);
    }
    catch (NullPointerException | d.j.d.B e1)
    {
      e1.printStackTrace();
    }
  }
}
