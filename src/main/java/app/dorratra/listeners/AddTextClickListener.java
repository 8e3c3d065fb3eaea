/*
 * Confirms the add-text dialog by either updating the selected text sticker or creating a new one
 * on canvasLayout2. Whitespace-only input, or any exception thrown along the way, ends in the
 * "Please enter text here." toast. Otherwise the text is flattened to one line and the edit-or-add
 * choice is made from activity.isDirty and textItem. Edits go to whichever TextStickerView
 * currently shows its border. New stickers are built with fixed defaults and added with a visible
 * border. Both paths then reveal panel twelve if hidden, dismiss the dialog and schedule the next
 * tutorial step.
 */
package app.dorratra.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;
import com.dorratra.designer.creator.Logo_CustomView.Logo_Maker_AutoFitEditText;

import app.text.TextStickerView;
import app.dorratra.core.IdGenerator;
import app.dorratra.designer.editor.text.TextInfo;

import app.util.AppUtils;

public class AddTextClickListener implements View.OnClickListener {

    private final DorraTraActivity activity;
    /**
     * The sticker info being edited; it may be null, and then the confirm always adds a new
     * sticker.
     */
    private final TextInfo textItem;
    private final Logo_Maker_AutoFitEditText text;
    /**
     * Dismissed only after a successful add or edit, so the user can correct blank input.
     */
    private final Dialog dialog;

    public AddTextClickListener(DorraTraActivity activity, Logo_Maker_AutoFitEditText text, TextInfo textItem, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.textItem = textItem;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        try {

            // The trim means text such as "   " or a lone newline counts as empty and falls
            // through to the toast.
            if (text.getText().toString().trim().length() > 0) {

                // Newlines become spaces, so "ACME\nLogo" is stored as "ACME Logo"; the untrimmed
                // text is kept, so edge spaces stay.
                String textValue = text.getText().toString().replace("\n", " ");
                // isDirty true means the dialog was opened to edit an existing sticker; without
                // an item to edit, the text is added as a new sticker.
                if (activity.isDirty && textItem != null) {

                    if (textItem != null && textValue != null && !textValue.isEmpty())
                        textItem.setText(textValue);

                    try {

                        if (textItem != null) {

                            if (textValue != null && !textValue.isEmpty())
                                textItem.setText(textValue);

                            // Each setter stores back the value just read, so styling, position
                            // and size stay as they were; only the text and the cleared text tag
                            // change.
                            textItem.setFontName(textItem.getFontName());
                            textItem.setTextColor(textItem.getTextColor());
                            textItem.setTextAlpha(textItem.getTextAlpha());
                            textItem.setSStrokeColor(textItem.getSStrokeColor());
                            textItem.setShadowProgress(textItem.getShadowProgress());
                            textItem.setBgColor(textItem.getBgColor());
                            textItem.setBgDrawable(textItem.getBgDrawable());
                            textItem.setBgAlpha(textItem.getBgAlpha());
                            textItem.setRotation(textItem.getRotation());
                            textItem.setTextTag("");
                            textItem.setPosX(textItem.getPosX());
                            textItem.setPosY(textItem.getPosY());
                            textItem.setWidth(textItem.getWidth());
                            textItem.setHeight(textItem.getHeight());

                        } else {

                            if (textItem != null)
                                textItem.setFontName(activity.textFontName);

                            textItem.setTextColor(Color.BLACK);
                            textItem.setTextAlpha(100);
                            textItem.setSStrokeColor(Color.BLACK);
                            textItem.setShadowProgress(0);
                            textItem.setBgColor(Color.BLACK);
                            textItem.setBgDrawable("0");
                            textItem.setBgAlpha(0);
                            textItem.setRotation(0.0f);
                            textItem.setTextTag("");
                            textItem.setPosX((DorraTraActivity.canvasLayout2.getWidth() / 2) - AppUtils.dpToPx(activity, 100.0f));
                            textItem.setPosY((DorraTraActivity.canvasLayout2.getHeight() / 2) - AppUtils.dpToPx(activity, 100.0f));
                            textItem.setWidth(AppUtils.dpToPx(activity, 200.0f));
                            textItem.setHeight(AppUtils.dpToPx(activity, 200.0f));
                        }

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        textItem.setFontName(activity.textFontName);
                        textItem.setTextColor(Color.BLACK);
                        textItem.setTextAlpha(100);
                        textItem.setSStrokeColor(Color.BLACK);
                        textItem.setShadowProgress(0);
                        textItem.setBgColor(Color.BLACK);
                        textItem.setBgDrawable("0");
                        textItem.setBgAlpha(0);
                        textItem.setRotation(0.0f);
                        textItem.setTextTag("");
                        textItem.setPosX((DorraTraActivity.canvasLayout2.getWidth() / 2) - AppUtils.dpToPx(activity, 100.0f));
                        textItem.setPosY((DorraTraActivity.canvasLayout2.getHeight() / 2) - AppUtils.dpToPx(activity, 100.0f));
                        textItem.setWidth(AppUtils.dpToPx(activity, 200.0f));
                        textItem.setHeight(AppUtils.dpToPx(activity, 200.0f));
                    }

                    // Only a sticker whose border is visible gets the edited info, which relies on
                    // the add path below leaving the newest sticker bordered.
                    int childCount = DorraTraActivity.canvasLayout2.getChildCount();
                    for (int i = 0; i < childCount; i++) {

                        View childAt = DorraTraActivity.canvasLayout2.getChildAt(i);
                        if (childAt instanceof TextStickerView) {

                            TextStickerView textSticker = (TextStickerView) childAt;
                            if (textSticker.isBorderVisible()) {

                                textSticker.setTextInfo(textItem, false);
                                textSticker.setBorderVisibility(true);
                                activity.isDirty = false;
                            }
                        }
                    }

                } else {

                    // Defaults for a new sticker: black text at alpha 100, no shadow, background
                    // alpha 0, no rotation, and a 200dp box centred on the canvas.
                    TextInfo addTextProperties = new TextInfo();
                    if (textValue != null && !textValue.isEmpty())
                        addTextProperties.setText(textValue);

                    addTextProperties.setFontName(activity.textFontName);
                    addTextProperties.setTextColor(Color.BLACK);
                    addTextProperties.setTextAlpha(100);
                    addTextProperties.setSStrokeColor(Color.BLACK);
                    addTextProperties.setShadowProgress(0);
                    addTextProperties.setBgColor(Color.BLACK);
                    addTextProperties.setBgDrawable("0");
                    addTextProperties.setBgAlpha(0);
                    addTextProperties.setRotation(0.0f);
                    addTextProperties.setTextTag("");
                    // The position is half the canvas size minus half the box; if dpToPx(100)
                    // returns 300 on a 1080-wide canvas, posX is 540 - 300 = 240, and the 600 px
                    // box spans 240 to 840.
                    addTextProperties.setPosX((DorraTraActivity.canvasLayout2.getWidth() / 2) - AppUtils.dpToPx(activity, 100.0f));
                    addTextProperties.setPosY((DorraTraActivity.canvasLayout2.getHeight() / 2) - AppUtils.dpToPx(activity, 100.0f));
                    addTextProperties.setWidth(AppUtils.dpToPx(activity, 200.0f));
                    addTextProperties.setHeight(AppUtils.dpToPx(activity, 200.0f));

                    try {

                        // The activity's seek bars are set to starting values before the new
                        // sticker is shown.
                        activity.textAlphaSeekBar.setProgress(100);
                        activity.shadowSeekBar.setProgress(0);
                        activity.backgroundAlphaSeekBar.setProgress(255);

                        TextStickerView textStickerView = new TextStickerView(activity);

                        // The view joins canvasLayout2 before its text info, preview size, id and
                        // touch callback are set.
                        DorraTraActivity.canvasLayout2.addView(textStickerView);
                        textStickerView.setTVFromAddText(true);
                        textStickerView.setTextInfo(addTextProperties, false);
                        textStickerView.setPreviewSize(DorraTraActivity.accessCanvasLayout(activity).getWidth(), DorraTraActivity.accessCanvasLayout(activity).getHeight());
                        // The id is one less than the value generateId returns.
                        textStickerView.setId(IdGenerator.generateId() - 1);
                        textStickerView.setOnTV_TouchCallbackListener(activity);

                        // Leaving the border visible marks this sticker as the one a later edit
                        // confirm will update.
                        textStickerView.setBorderVisibility(true);

                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
                // The show animation only plays when the panel is GONE, so repeated confirms do
                // not replay it.
                if (DorraTraActivity.accessPanelTwelve(activity).getVisibility() == View.GONE) {
                    DorraTraActivity.accessPanelTwelve(activity).setVisibility(View.VISIBLE);
                    DorraTraActivity.accessPanelTwelve(activity).startAnimation(activity.showAnimation);
                }
                dialog.dismiss();
                activity.scheduleTutorialThree();
                // Returning here skips the toast below, which is reached only for blank text or
                // after a caught exception.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(activity, "Please enter text here.", Toast.LENGTH_SHORT).show();
    }
}
