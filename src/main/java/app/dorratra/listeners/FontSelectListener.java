/*
 * Applies a font picked in FontAdapter to the DorraTraActivity's text and moves the adapter's
 * highlight to that font.
 */
package app.dorratra.listeners;

import com.dorratra.designer.creator.Logo_Activity.DorraTraActivity;

import app.dorratra.adapters.ResultCallback;

public class FontSelectListener implements ResultCallback {
    public final DorraTraActivity activity;

    public FontSelectListener(DorraTraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object list, Object integer, Object fontName, Object activityContext) {
        // The Object arguments are cast to what FontAdapter passes, an Integer and a String. Any
        // other type throws ClassCastException, and a null position throws at intValue.
        Integer position = (Integer) integer;
        String selectedFont = (String) fontName;

        // The chosen font is applied to all text, and the adapter marks that row as selected.
        activity.setTextFontForAll(selectedFont);
        activity.fontAdapter.setSelected(position.intValue());
    }
}
