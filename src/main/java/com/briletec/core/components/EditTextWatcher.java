/*
 * Keeps an EditComponent's text field in step with its widget and calls the component's
 * content-changed handling on every edit, whether typed or set in code; the before and after hooks
 * do nothing.
 */
package com.briletec.core.components;

import android.text.Editable;
import android.text.TextWatcher;

class EditTextWatcher implements TextWatcher {
    final EditComponent owner;

    EditTextWatcher(EditComponent owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text field follows every change, typed or set, before the event fires.
        String content = s.toString();
        owner.text = content;
        owner.onContentChanged(content);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
