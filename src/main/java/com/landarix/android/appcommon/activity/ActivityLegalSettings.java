/*
 * Shows the legal settings screen: it sets the shared preference layout and toolbar, puts
 * FragmentLegalSettings into R.id.content under a fixed tag, and reports itself to the logger with
 * content type "legal".
 */
package com.landarix.android.appcommon.activity;

import android.os.Bundle;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.fragment.FragmentLegalSettings;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;

public class ActivityLegalSettings extends BaseActivity {

    private static final String PREF_FRAGMENT_TAG = "settings_legal_fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pref_settings);

        initializeToolbar();

        // The tag lookup stops a second fragment from being added on recreation, because the
        // platform fragment manager restores the first one under the same tag.
        if (getFragmentManager().findFragmentByTag(PREF_FRAGMENT_TAG) == null) {
            getFragmentManager().beginTransaction().replace(R.id.content,
                    new FragmentLegalSettings(),
                    PREF_FRAGMENT_TAG).commit();
        }
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(getLogUid()).name(Logger.HoundEventGroup.PageName.settings)
                .contentType("legal")
                .screenOrientation(this)
                .build();
    }
}
