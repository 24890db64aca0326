/*
 * Stores a ListPreference's choice as a long instead of a string. Entry values are given as longs
 * and turned into strings for the list. The string the dialog picks is parsed back before it
 * reaches listeners and before it is saved with persistLong. Reading the saved value turns the
 * long back into a string for the list to match.
 */
package com.landarix.android.appcommon.prefs;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

/**
 * A list preference whose values are longs (for example calendar ids): the chosen value is stored
 * as a long, and change listeners receive it as a {@link Long}.
 */
public class LongListPreference extends ListPreference {

    public LongListPreference(Context context) {
        super(context);
    }

    public LongListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The values of the entries, in the entries' order.
     */
    public void setEntryValues(long[] values) {
        CharSequence[] strings = new CharSequence[values.length];
        for (int i = 0; i < values.length; i++) {
            // Long.toString gives plain decimal, e.g. 42 becomes "42", which is the form
            // persistString and callChangeListener parse back.
            strings[i] = Long.toString(values[i]);
        }
        setEntryValues(strings);
    }

    @Override
    protected boolean callChangeListener(Object newValue) {
        // Only strings are parsed; other values reach listeners unchanged. A string that isn't a
        // long, e.g. "abc", vetoes the change, so it is never saved.
        if (newValue instanceof String) {
            try {
                newValue = Long.parseLong((String) newValue);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return super.callChangeListener(newValue);
    }

    @Override
    protected boolean persistString(String value) {
        if (value == null) {
            return false;
        }
        try {
            // A value that isn't a long is not saved, and false is returned.
            return persistLong(Long.parseLong(value));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    protected String getPersistedString(String defaultReturnValue) {
        // Checked first because getPersistedLong(0L) can't tell a missing key from a stored 0;
        // without it an unset preference would show as "0" instead of the default.
        if (!getSharedPreferences().contains(getKey())) {
            return defaultReturnValue;
        }
        return Long.toString(getPersistedLong(0L));
    }
}
