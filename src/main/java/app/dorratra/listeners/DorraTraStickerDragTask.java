/*
 * Runnable that defers a sticker drag. It keeps an activity and a view, and when run it calls
 * dragStickerView on the activity with that view.
 */
package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

public class DorraTraStickerDragTask implements Runnable {
    public final DorraTraActivity activity;
    public final View view;

    public DorraTraStickerDragTask(DorraTraActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        activity.dragStickerView(view);
    }
}
