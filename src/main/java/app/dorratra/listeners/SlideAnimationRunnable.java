package app.dorratra.listeners;

import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

/**
 * Toggles the side panel with a 200 ms slide, after clearing the selection and hiding open edit
 * panels.
 */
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
    DorraTraActivity.invokeFitCanvas(activity);
    
    activity.clearSelection();
    
    if (DorraTraActivity.getStickerEditPanel(activity).getVisibility() == View.VISIBLE)
    {
      DorraTraActivity.getStickerEditPanel(activity).startAnimation(activity.hideAnimation);
      DorraTraActivity.getStickerEditPanel(activity).setVisibility(View.GONE);
    }
    
    if (DorraTraActivity.getTextEditPanel(activity).getVisibility() == View.VISIBLE)
    {
      DorraTraActivity.getTextEditPanel(activity).startAnimation(activity.hideAnimation);
      DorraTraActivity.getTextEditPanel(activity).setVisibility(View.GONE);
    }
    
    // Slide the side panel in when hidden, otherwise slide it out and swap views afterwards
    if (DorraTraActivity.sidePanel.getVisibility() == View.GONE)
    {
      // The preview is hidden and the controls refreshed before the panel becomes visible.
      DorraTraActivity.previewImage.setVisibility(View.GONE);
      activity.controlsFragment.refresh();
      DorraTraActivity.sidePanel.setVisibility(View.VISIBLE);
      DorraTraActivity.sidePanel.animate()
              .translationX(DorraTraActivity.sidePanel.getLeft())
              .setDuration(200L)
              .setInterpolator(new DecelerateInterpolator())
              .start();
    }
    else
    {
      // The panel stays VISIBLE during the slide-out so the animation can be seen.
      DorraTraActivity.sidePanel.setVisibility(View.VISIBLE);
      DorraTraActivity.sidePanel.animate()
              .translationX(-DorraTraActivity.sidePanel.getRight())
              .setDuration(200L)
              .setInterpolator(new AccelerateInterpolator())
              .start();
      // Uses the same 200 ms delay as the slide, so it runs once the animation should be over.
      new Handler().postDelayed(new SwitchViewsTask(this), 200L);
    }
  }
}
