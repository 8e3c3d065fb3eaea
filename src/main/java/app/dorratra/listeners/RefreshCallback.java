/*
 * Load-more callback that passes each request for further items to the activity's static
 * loadMoreThumbs. It keeps no paging state of its own.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_SelectBGIMGActivity;

import app.logo.listener.LoadMoreCallback;

public class RefreshCallback implements LoadMoreCallback
{
  public final Logo_Maker_SelectBGIMGActivity activity;
  
  public RefreshCallback(Logo_Maker_SelectBGIMGActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onLoadMore()
  {
    Logo_Maker_SelectBGIMGActivity.loadMoreThumbs(activity);
  }
}
