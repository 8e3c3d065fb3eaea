/*
 * On a failed background request, switches the shared background, thumbnail and API base addresses
 * to their backup values, cancels queued requests and makes the activity load its thumbnails
 * again.
 */
package app.dorratra.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_SelectBGIMGActivity;
import com.dorratra.designer.creator.Logo_Maker_Application;

import app.dorratra.config.AppConstants;

public class BgImageErrorListener implements Response.ErrorListener
{
  public final Logo_Maker_SelectBGIMGActivity activity;
  
  public BgImageErrorListener(Logo_Maker_SelectBGIMGActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    Log.e("BackgrounImageActivity", "Error: " + error.getMessage());
    // Switch to the backup addresses before reloading
    AppConstants.bgBaseUrl = AppConstants.bgBaseUrlBackup;
    AppConstants.thumbBaseUrl = AppConstants.thumbBaseUrlBackup;
    AppConstants.apiBaseUrl = AppConstants.apiBaseUrlBackup;
    String pkg = AppConstants.packageValue;
    String chk = AppConstants.checkValue;
    String ff = AppConstants.ffValue;
    String FV = AppConstants.fvValue;
    
    // Requests tagged with this name are cancelled before the reload, so any still queued against
    // the old addresses deliver nothing once the reload has started.
    Logo_Maker_Application.getInstance().cancelAll("BackgrounImageActivity");
    Logo_Maker_SelectBGIMGActivity.reloadThumbs(activity);
  }
}
