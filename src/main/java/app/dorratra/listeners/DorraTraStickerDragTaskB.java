package app.dorratra.listeners;

import android.view.View;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

/**
 * Same behaviour as DorraTraStickerDragTask: calls dragStickerView on the captured view when run.
 */
public class DorraTraStickerDragTaskB implements Runnable {
    public final DorraTraActivity activity;
    public final View view;

    public DorraTraStickerDragTaskB(DorraTraActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        activity.dragStickerView(view);
    }
}
