/*
 * Text preference that stores a long instead of a string: the shown text is the stored long as a
 * string, with -1 when nothing is stored, and typed text is parsed before saving.
 */
package com.landarix.android.appcommon.settings.dev;

import android.content.Context;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

public class EditLongPreference extends EditTextPreference {
    public EditLongPreference(final Context context) {
        super(context);
    }

    public EditLongPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public EditLongPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getPersistedString(final String defaultReturnValue) {
        return String.valueOf(getPersistedLong(-1));
    }

    @Override
    protected boolean persistString(final String value) {
        try {
            // Text that is not a whole long, such as "12a", an empty string or null, is not saved
            // and returns false.
            return persistLong(Long.valueOf(value));
        } catch (final NumberFormatException e) {
            return false;
        }
    }
}
