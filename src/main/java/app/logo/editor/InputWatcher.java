package app.logo.editor;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * On each change it sends the selected item and the whole current field text, not just the changed
 * range.
 */
public class InputWatcher implements TextWatcher {
    public final FirstTabFragment editor;

    public InputWatcher(FirstTabFragment posteredit) {
        this.editor = posteredit;
    }

    //call back methode before text change
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    //call back methode on text change
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Each listener is optional, and a null one is skipped.
        if (FirstTabFragment.getPrimaryTextListener(this.editor) != null) {
            FirstTabFragment.getPrimaryTextListener(this.editor).onTextUpdated(FirstTabFragment.getSelectedItem(this.editor), FirstTabFragment.getInputField(this.editor).getText());
        }
        if (FirstTabFragment.getSecondaryTextListener(this.editor) != null) {
            FirstTabFragment.getSecondaryTextListener(this.editor).onTextUpdated(FirstTabFragment.getSelectedItem(this.editor), FirstTabFragment.getInputField(this.editor).getText());
        }
    }

    //call back methode after text change
    @Override
    public void afterTextChanged(Editable editable) {

    }
}
