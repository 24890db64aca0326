/*
 * Hosts the main settings fragment under a fixed tag and routes the up button through the fragment
 * back stack. A launching intent marked by addGoToPushSettingsPage sets a one-shot flag in
 * onCreate. onResumeFragments consumes that flag by asking the settings fragment to open its push
 * notification page. Before popping a page on up, the activity asks the OmniHound fragment, when
 * it is showing, to warn about a missing permission. The static setConfig maps three string keys
 * onto boolean setters in Config.
 */
package com.landarix.android.appcommon.settings;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.logging.Logging;

/**
 * A {@link ActivitySettingsBase} subclass hosting the Settings content.
 */
public class ActivitySettings extends ActivitySettingsBase {
    private static final String LOG_TAG = Logging.makeLogTag(ActivitySettings.class);

    /**
     * The same tag is used for both adding and finding the fragment, so the two must stay
     * identical.
     */
    private static final String PREF_FRAGMENT_TAG = "settings_fragment";
    private static final String EXTRA_GO_TO_PUSH_SETTINGS_PAGE = "go_to_push_settings_page";

    /**
     * Reassigned from the fragment manager on every onResumeFragments, so it always points at the
     * current fragment instance, including one restored after recreation.
     */
    private FragmentSettings settingsFrag;

    private boolean goToPushSettingsPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);
        initializeToolbar();

        ActionBar appBar = getSupportActionBar();

        if(appBar != null) {
            // Blank title: the toolbar shows no activity name on this screen.
            appBar.setTitle("");
        }

        // Adding only when no fragment has this tag avoids duplicating the one the fragment
        // manager restores after a configuration change.
        if(getFragmentManager().findFragmentByTag(PREF_FRAGMENT_TAG) == null) {
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, new FragmentSettings(), PREF_FRAGMENT_TAG)
                    .commit();
        }

        // Read only here, so the jump to the push page is driven by the launching intent.
        goToPushSettingsPage = getIntent().getBooleanExtra(EXTRA_GO_TO_PUSH_SETTINGS_PAGE, false);

    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        // Looked up by tag rather than kept from onCreate, so it finds the instance whether it was
        // just added or restored by the system.
        settingsFrag = (FragmentSettings) getFragmentManager().findFragmentByTag(PREF_FRAGMENT_TAG);

        // The flag is cleared after the jump, so later resumes keep the page the user is on.
        if(goToPushSettingsPage) {
            goToPushSettingsPage = false;
            settingsFrag.gotoPushNotificationSettingsPage();
        }
    }

    /**
     * Null key or value returns without change, and keys other than the three listed are ignored.
     * Values go through Boolean.parseBoolean, so only a case-insensitive "true" enables:
     * ("weatherpushenabled", "TRUE") sets true, while ("weatherpushenabled", "yes") sets false.
     */
    public static void setConfig(String key, String value) {
        Log.d(LOG_TAG, "setConfig: key = " + key + ", value  = " + value);
        if(key == null || value == null) {
            return;
        }

        switch (key) {
            case "nprpushenabled":
                try {
                    Config.get().setNprPushEnabled(Boolean.parseBoolean(value));
                }
                catch (Exception e) {
                    //eat the error
                }
                break;
            case "updatestipsenabled":
                try {
                    Config.get().setUpdatesTipsPushEnabled(Boolean.parseBoolean(value));
                }
                catch (Exception e) {
                    //eat the error
                }
                break;
            case "weatherpushenabled":
                try {
                    Config.get().setWeatherUpdatesPushEnabled(Boolean.parseBoolean(value));
                }
                catch (Exception e) {
                    //eat the error
                }
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();
        // Only the up/home item is handled here; every other item goes to the superclass
        // unchanged.
        if(menuItemId != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }

        //If the OK Hound settings fragment is showing, warn the user when the usage permission
        // has not been granted
        FragmentManager fm = getFragmentManager();
        FragmentOmniHoundSettings frag = (FragmentOmniHoundSettings) fm.findFragmentByTag(FragmentOmniHoundSettings.getFragmentTag());
        if (frag != null && frag.isAdded() && !frag.isHidden()) {
            frag.checkIfPermissionGranted();
        }
        // pop the back stack
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return true;
        }

        return false;
    }

    /**
     * Marks and returns the same intent, so it can be chained into a startActivity call. The extra
     * is read once in onCreate.
     */
    public static Intent addGoToPushSettingsPageFlag(Intent intent) {
        intent.putExtra(EXTRA_GO_TO_PUSH_SETTINGS_PAGE, true);
        return intent;
    }

}
