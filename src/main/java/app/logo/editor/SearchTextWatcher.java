/*
 * Forwards each change of the search field to the host's filter listener with the category key,
 * skipping the call while no listener is set. Unlike LowerCaseSearchWatcher, it passes the host's
 * search input getText() unchanged instead of the lowered CharSequence s.
 */
package app.logo.editor;

import android.text.Editable;
import android.text.TextWatcher;

public class SearchTextWatcher implements TextWatcher {
    public final PosterCatActivity host;

    public SearchTextWatcher(PosterCatActivity host) {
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
            PosterCatActivity.getFilterListener(host).filter(PosterCatActivity.getCategoryKey(host), PosterCatActivity.getSearchInput(host).getText());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
