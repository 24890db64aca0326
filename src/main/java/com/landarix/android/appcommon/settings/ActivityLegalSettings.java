/*
 * Hosts the legal settings screen: it sets the shared preference layout and toolbar, then places a
 * FragmentLegalSettings in the content container.
 */
package com.landarix.android.appcommon.settings;

import android.os.Bundle;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.BaseActivity;

/**
 * Simple activity to host the legal fragment settings (Privacy Policy, EULA,...etc)
 */
public class ActivityLegalSettings extends BaseActivity {
    private static final String PREF_FRAGMENT_TAG = "settings_legal_fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pref_settings);
        initializeToolbar();

        // The fragment is looked up by tag first, so when the activity is recreated the restored
        // fragment is kept and a second copy is not stacked on top.
        if(getFragmentManager().findFragmentByTag(PREF_FRAGMENT_TAG) == null) {
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, new FragmentLegalSettings(), PREF_FRAGMENT_TAG)
                    .commit();
        }
    }
}
