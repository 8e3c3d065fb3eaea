/*
 * Toggles the activity's side panel li with a 200 ms slide. Before sliding, it schedules the
 * second tutorial step, fits the canvas, clears the selection and animates out any visible panels.
 * Opening hides previewImage and refreshes the layer list before li slides in. Closing slides li
 * out and hands the rest of the work to a delayed task.
 */
package app.dorratra.listeners;

import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class SlideAnimationRunnable implements Runnable
{
  public final DorraTraActivity activity;
  
  public SlideAnimationRunnable(DorraTraActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    activity.scheduleTutorialTwo();
    DorraTraActivity.accessFitCanvasToScreen(activity);
    
    activity.clearSelection();
    
    if (DorraTraActivity.accessPanelTwelve(activity).getVisibility() == View.VISIBLE)
    {
      DorraTraActivity.accessPanelTwelve(activity).startAnimation(activity.hideAnimation);
      DorraTraActivity.accessPanelTwelve(activity).setVisibility(View.GONE);
    }
    
    if (DorraTraActivity.accessBlackColorPanel(activity).getVisibility() == View.VISIBLE)
    {
      DorraTraActivity.accessBlackColorPanel(activity).startAnimation(activity.hideAnimation);
      DorraTraActivity.accessBlackColorPanel(activity).setVisibility(View.GONE);
    }
    
    // Slide the side panel in when hidden, otherwise slide it out and swap views afterwards
    if (DorraTraActivity.li.getVisibility() == View.GONE)
    {
      DorraTraActivity.previewImage.setVisibility(View.GONE);
      activity.layerListFragment.refresh();
      DorraTraActivity.li.setVisibility(View.VISIBLE);
      // Sliding in targets a translationX equal to li.getLeft(); with a left edge of 0 this
      // returns the panel to its laid-out position.
      DorraTraActivity.li.animate()
              .translationX(DorraTraActivity.li.getLeft())
              .setDuration(200L)
              .setInterpolator(new DecelerateInterpolator())
              .start();
    }
    else
    {
      DorraTraActivity.li.setVisibility(View.VISIBLE);
      // With a left edge of 0 and a right edge of 300, translationX becomes -300, which moves the
      // panel completely past the left edge.
      DorraTraActivity.li.animate()
              .translationX(-DorraTraActivity.li.getRight())
              .setDuration(200L)
              .setInterpolator(new AccelerateInterpolator())
              .start();
      // The 200 ms delay matches the slide's duration, so the follow-up task runs after the slide
      // ends. new Handler() binds to the calling thread's Looper, so run() must be called on a
      // Looper thread.
      new Handler().postDelayed(new SwitchViewsTask(this), 200L);
    }
  }
}
