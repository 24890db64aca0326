/*
 * A preference category that behaves like a normal one. Both constructors swap in the beta
 * category layout, so the look applies whether the category is built in code or inflated from
 * preference XML.
 */
package com.landarix.android.appcommon.settings;

import android.content.Context;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;

import com.landarix.android.appcommon.R;

/**
 * A specific {@link PreferenceCategory} for beta content
 */
public class BetaPrefScreenCategory extends PreferenceCategory {
    public BetaPrefScreenCategory(Context context) {
        super(context);
        setLayoutResource(R.layout.settings_pref_beta_category);
    }

    public BetaPrefScreenCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.settings_pref_beta_category);
    }
}
