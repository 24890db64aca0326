/*
 * Supplies empty bodies for all three TextWatcher callbacks. It is abstract, though it has no
 * abstract methods, so callers must subclass it rather than register it as it is.
 */
package com.miderio.android.utils.misc;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A {@link TextWatcher} whose callbacks do nothing, so a listener overrides only the ones it needs
 * (the text fields override afterTextChanged).
 */
public abstract class HoundTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
