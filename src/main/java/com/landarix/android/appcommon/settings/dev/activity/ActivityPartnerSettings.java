/*
 * Hosts FragmentPartnerSettings in the shared settings layout and finishes unless the intent
 * carries the key and value that makeIntent puts in. It uses the same pair as
 * ActivityDevelopmentSettings, so one pair opens both screens. For logging it reports itself under
 * the devSettings page name.
 */
package com.landarix.android.appcommon.settings.dev.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.settings.ActivitySettingsBase;
import com.landarix.android.appcommon.settings.dev.FragmentPartnerSettings;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;

/**
 * The partner settings screen (developer settings for partner builds). It closes at once unless started with {@link #makeIntent(Context)}.
 */
public class ActivityPartnerSettings extends ActivitySettingsBase {

    private static final String PREF_FRAGMENT_TAG = "partner_settings_fragment";
    private static final String EXTRA_MAGIC_KEY = "hound_is_great";
    private static final String EXTRA_MAGIC_VALUE = "root_users_no_go";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);
        initializeToolbar();

        // Looked up by tag so that a recreated activity reuses the restored fragment rather than
        // stacking a new one.
        if (getFragmentManager().findFragmentByTag(PREF_FRAGMENT_TAG) == null) {
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, new FragmentPartnerSettings(), PREF_FRAGMENT_TAG)
                    .commit();
        }

        // Comparing from the constant's side makes a missing extra count as a mismatch; by then
        // the fragment transaction above has already been committed.
        if (!EXTRA_MAGIC_VALUE.equals(getIntent().getStringExtra(EXTRA_MAGIC_KEY))) {
            finish();
        }
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(getLogUid())
                .name(Logger.HoundEventGroup.PageName.devSettings)
                .screenOrientation(this)
                .build();
    }

    public static Intent makeIntent(Context context) {
        Intent intent = new Intent(context, ActivityPartnerSettings.class);
        intent.putExtra(EXTRA_MAGIC_KEY, EXTRA_MAGIC_VALUE);
        return intent;
    }
}
