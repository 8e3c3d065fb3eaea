/*
 * Resolves a colour resource through the given context and sets it as the TextView's text colour.
 */
package app.ui.text.helper;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Colours a tab label with a colour resource. */
public class TabColorHelper {
    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
