package com.landarix.android.appcommon.activity.developer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivitySettingsBase;
import com.landarix.android.appcommon.fragment.FragmentDevelopmentSettings;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;

/**
 * An {@link Activity} that displays developer facing settings.
 */
public class ActivityDevelopmentSettings extends ActivitySettingsBase {

    /**
     * Tag used to find the settings fragment that the system restored after recreation, so that a
     * second copy is not added.
     */
    private static final String PREF_FRAGMENT_TAG = "dev_settings_fragment";
    // we use a magic string that lets us know when another activity has opened this one...
    private static final String EXTRA_MAGIC_KEY = "hound_is_great";
    /**
     * The extra's key and value must match those in makeIntent. Launches without them are closed
     * in onCreate.
     */
    private static final String EXTRA_MAGIC_VALUE = "root_users_no_go";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);
        initializeToolbar();

        // On recreation the fragment manager has already restored the fragment, so it is only
        // added on the first creation.
        if (getFragmentManager().findFragmentByTag(PREF_FRAGMENT_TAG) == null) {
            getFragmentManager()
                .beginTransaction()
                .replace(R.id.content, new FragmentDevelopmentSettings(), PREF_FRAGMENT_TAG)
                .commit();
        }


        // If the user got to this activity without issuing an intent with our magic key to this
        // activity, then bail.
        if (!EXTRA_MAGIC_VALUE.equals(getIntent().getStringExtra(EXTRA_MAGIC_KEY))) {
            // The fragment has already been committed at this point; finish() still closes the
            // screen, so the check does not depend on that order.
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

    /**
     * Helper method to generate an intent that can be used to launch this activity that
     * includes the EXTRA_MAGIC_KEY/EXTRA_MAGIC_VALUE combo
     */
    public static Intent makeIntent(Context c) {
        // Explicit intent to this class, carrying the key/value pair that onCreate checks for.
        Intent i = new Intent(c, ActivityDevelopmentSettings.class);
        i.putExtra(EXTRA_MAGIC_KEY, EXTRA_MAGIC_VALUE);

        return i;
    }
}
