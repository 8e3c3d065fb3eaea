package app.editor;

import android.net.Uri;

import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BGImage;

import java.util.ArrayList;

/** What the editor's fragments ask of the activity that hosts them. */
public interface EditorHost {
    /** A sticker or background image was picked: drawable (0 for none), type, the image's path, its label. */
    void onStickerItemSelected(int drawable, int type, String pathPos, String posType);

    /** The editing fragment is done with the cropped image at uri. */
    void onCropResult(Uri uri, int type, int x, int y, int width, boolean showAutoMasks);

    /** Opens the grid of a catalogue category's images. */
    void showStickerOrBackground(ArrayList<Logo_Maker_BGImage> items, int type, String label);
}
