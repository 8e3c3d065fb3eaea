/*
 * Feeds a RecyclerView of text background thumbnails that are built entirely in code. Each cell is
 * an ImageView showing drawables[position], and selection is shown by painting the view's
 * background colour, which the padding leaves visible as a frame. The selection lives in the
 * public selectedIndex, and whoever changes it has to notify the adapter to redraw.
 */
package app.logo.adapters;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import app.util.AppUtils;

/**
 * The text background strip: one thumbnail per background drawable ("btxt" + position). The item
 * at selectedIndex is framed. Taps are handled by the list's item touch listener.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.Holder> {
    /**
     * 500 matches no position while the list has 500 or fewer entries, so with the four
     * textBackgrounds nothing is framed at first.
     */
    public int selectedIndex = 500;
    private final DorraTraActivity activity;
    private final int[] drawables;

    public BackgroundAdapter(DorraTraActivity activity, int[] drawables) {
        this.activity = activity;
        this.drawables = drawables;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(activity);
        // Cells are 60 dp squares, while the margins below are raw pixels, not dp.
        int size = AppUtils.dpToPx(activity, 60.0f);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(4, 4, 4, 4);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The 3 dp padding leaves a ring of background around the image, and that ring becomes the
        // selection frame.
        int padding = AppUtils.dpToPx(activity, 3.0f);
        imageView.setPadding(padding, padding, padding, padding);
        return new Holder(imageView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        imageView.setImageResource(drawables[position]);
        // Set on every bind, so a recycled cell drops a frame it had at another position.
        imageView.setBackgroundColor(position == selectedIndex ? Color.parseColor("#4149b6") : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return drawables.length;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(ImageView itemView) {
            super(itemView);
        }
    }
}
