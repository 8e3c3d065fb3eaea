/*
 * Runnable that passes the activity's dividerView to dragStickerView; the field is read when it
 * runs, not when it is built.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class DragStickerRunnableC implements Runnable {

    private final DorraTraActivity activity;

    public DragStickerRunnableC(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dragStickerView(activity.dividerView);
    }
}
