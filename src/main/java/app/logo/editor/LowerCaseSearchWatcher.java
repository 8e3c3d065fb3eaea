/*
 * Forwards each change of the search field to the host's filter listener, passing the category key
 * and the lowered text. Nothing happens while no filter listener is set, and the before and after
 * callbacks are empty.
 */
package app.logo.editor;

import android.text.Editable;
import android.text.TextWatcher;

public class LowerCaseSearchWatcher implements TextWatcher {
    public final PosterCatActivity host;

    public LowerCaseSearchWatcher(PosterCatActivity host) {
        this.host = host;
    }

    // =================================================================================================
    // Search text typing
    // =================================================================================================
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (PosterCatActivity.getFilterListener(host) != null)
            PosterCatActivity.getFilterListener(host).filter(PosterCatActivity.getCategoryKey(host), s.toString().toLowerCase());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
