/*
 * Forwards every edit of the fragment's input field to up to two text listeners held by
 * FirstTabFragment, each receiving the currently selected item and the field's full text.
 */
package app.logo.editor;

import android.text.Editable;
import android.text.TextWatcher;

public class InputWatcher implements TextWatcher {
    public final FirstTabFragment fragment;

    public InputWatcher(FirstTabFragment fragment) {
        this.fragment = fragment;
    }

    //call back methode before text change
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    //call back methode on text change
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (FirstTabFragment.getPrimaryTextListener(this.fragment) != null) {
            // The text is read from the input field rather than from s, and each listener is
            // checked for null separately, so either one may be absent.
            FirstTabFragment.getPrimaryTextListener(this.fragment).onTextUpdated(FirstTabFragment.getSelectedItem(this.fragment), FirstTabFragment.getInputField(this.fragment).getText());
        }
        if (FirstTabFragment.getSecondaryTextListener(this.fragment) != null) {
            FirstTabFragment.getSecondaryTextListener(this.fragment).onTextUpdated(FirstTabFragment.getSelectedItem(this.fragment), FirstTabFragment.getInputField(this.fragment).getText());
        }
    }

    //call back methode after text change
    @Override
    public void afterTextChanged(Editable editable) {

    }
}
