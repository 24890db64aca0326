/*
 * List preference that shows its current choice as the summary: the label of the stored entry when
 * attached, then the label matching each newly chosen value, falling back to the raw value when no
 * entry value matches.
 */
package com.landarix.android.appcommon.prefs;

import android.content.Context;
import android.preference.ListPreference;
import android.preference.Preference;
import android.util.AttributeSet;

public class ListPreferenceSummary extends ListPreference implements Preference.OnPreferenceChangeListener {

	public ListPreferenceSummary(Context context) {
		super(context);
		setOnPreferenceChangeListener(this);
	}

	public ListPreferenceSummary(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnPreferenceChangeListener(this);
	}

	@Override
	protected void onAttachedToActivity() {
		super.onAttachedToActivity();
		setSummary(getEntry());
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		CharSequence[] labels = getEntries();
		CharSequence[] values = getEntryValues();

        String valueStr = (String) newValue;
        boolean isValueFound = false;
		for (int i = 0; i < values.length; i++) {
			if (valueStr.equals(values[i])) {
				ListPreferenceSummary.this.setSummary(labels[i]);
                isValueFound = true;
			}
		}
		
		// in case value was never found, just set it as the summary instead of nothing
		if (!isValueFound) {
			ListPreferenceSummary.this.setSummary(valueStr);
		}

		// Returning true lets the new value be stored; this listener only updates the summary and
		// never vetoes a change.
		return true;
	}
}
