/*
 * Removes the adapter's last item, notifies the list, resets the activity's loader and clears the
 * scroll listener's loading flag so that a later load-more can start.
 */
package app.dorratra.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratra.designer.creator.Logo_Activity.Logo_Maker_SelectBGIMGActivity;

import app.dorratra.adapter.ArtworkAdapter;

public class RemoveLastItemRunnable implements Runnable
{
  public final Logo_Maker_SelectBGIMGActivity activity;
  
  public RemoveLastItemRunnable(Logo_Maker_SelectBGIMGActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    ArtworkAdapter adapter = Logo_Maker_SelectBGIMGActivity.getAdapter(activity);
    // The list must not be empty, or remove(-1) throws. With 5 items, index 4 is removed and
    // size() then returns 4, which is exactly the removed position passed to notifyItemRemoved.
    adapter.items.remove(adapter.items.size() - 1);
    adapter.notifyItemRemoved(adapter.items.size());
    RecyclerView.Adapter<?> observedAdapter = Logo_Maker_SelectBGIMGActivity.getAdapter(activity);
    activity.loader.reset();
    observedAdapter.notifyDataSetChanged();
    Logo_Maker_SelectBGIMGActivity.getAdapter(activity).notifyDataSetChanged();
    Logo_Maker_SelectBGIMGActivity.getScrollListener(activity).isLoading = false;
  }
}
