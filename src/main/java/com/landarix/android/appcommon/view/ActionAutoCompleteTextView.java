/*
 * Clears the no-enter-action flag after the base class fills in the editor info. Multi-line fields
 * normally set that flag, which turns the action key into a newline key.
 */
package com.landarix.android.appcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * An autocomplete text field whose keyboard always shows its action key (search, go...), also
 * when the field may hold several lines; the action goes to the editor action listener.
 */
public class ActionAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public ActionAutoCompleteTextView(Context context) {
        super(context);
    }

    public ActionAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The base call fills in outAttrs, including the flag cleared below, so the change has to
        // come after it.
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Only that flag is cleared; the action type and the other options stay as configured.
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return connection;
    }
}
