/*
 * Binds an int array of drawable resource IDs to plain ImageViews built in code, one per array
 * entry, with no inflation and no click handling in the adapter itself.
 */
package app.logo.adapters;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import app.util.AppUtils;

/** The overlay strip: one thumbnail per overlay drawable. Taps are handled by the list's item touch listener. */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.Holder> {
    private final DorraTraActivity activity;
    private final int[] drawables;

    public StickerAdapter(DorraTraActivity activity, int[] drawables) {
        this.activity = activity;
        this.drawables = drawables;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(activity);
        // Each cell is 60 dp square after conversion, but the margins below are 4 raw pixels, so
        // their on-screen size varies with screen density.
        int size = AppUtils.dpToPx(activity, 60.0f);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(4, 4, 4, 4);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(imageView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(drawables[position]);
    }

    @Override
    public int getItemCount() {
        // The count follows the array handed to the constructor; only the reference is stored, so
        // changing the array's entries changes what later binds show.
        return drawables.length;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(ImageView itemView) {
            super(itemView);
        }
    }
}
