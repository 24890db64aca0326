/*
 * Hosts the main settings screen, a FragmentSettings added through the platform fragment manager
 * under a tag. A boolean intent extra, set by addGoToPushSettingsPageFlag, is read in onCreate and
 * acted on once in onResumeFragments, when the fragment can be found by tag. The toolbar Home
 * button steps back through that manager's back stack. The static setConfig maps string keys onto
 * push toggles in Config. Permission requests go through ActivitySettingsBase.
 */
package com.landarix.android.appcommon.activity;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.util.Log;
import android.view.MenuItem;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.fragment.FragmentSettings;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;

public class ActivitySettings extends ActivitySettingsBase {

    private static final String PREF_FRAGMENT_TAG = "settings_fragment";
    private static final String LOG_TAG = Logging.makeLogTag(ActivitySettings.class);
    private FragmentSettings settingsFrag;
    private static final String EXTRA_GO_TO_PUSH_SETTINGS_PAGE = "go_to_push_settings_page";
    /**
     * Set from the intent in onCreate and cleared after the first jump in onResumeFragments.
     */
    private boolean goToPushSettingsPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initializeToolbar();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Clears the action bar title; the bar may be absent, hence the null check.
            actionBar.setTitle("");
        }

            // Adds the fragment only when the tag lookup finds none, so a recreated activity keeps
            // the restored one instead of stacking a duplicate.
            if (getFragmentManager().findFragmentByTag(PREF_FRAGMENT_TAG) == null) {
                FragmentSettings settingFrag = new FragmentSettings();
                getFragmentManager().beginTransaction().replace(R.id.content,
                        settingFrag, PREF_FRAGMENT_TAG).commit();
            }

        goToPushSettingsPage = getIntent().getBooleanExtra(EXTRA_GO_TO_PUSH_SETTINGS_PAGE, false);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(getLogUid()).name(Logger.HoundEventGroup.PageName.settings)
                .contentType("settings")
                .screenOrientation(this)
                .build();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Looked up here rather than kept from onCreate, because by resume the platform manager
        // has run the transaction committed there, or has restored the fragment after recreation.
        settingsFrag = (FragmentSettings) getFragmentManager().findFragmentByTag(PREF_FRAGMENT_TAG);
        // The flag is cleared after the jump, so later resumes keep the page the user is on.
        if (goToPushSettingsPage) {
            goToPushSettingsPage = false;
            settingsFrag.gotoPushNotificationSettingsPage();
        }
    }

    /**
     * Keys match case-sensitively, and unknown keys or null arguments change nothing. Values go
     * through Boolean.parseBoolean, so only "true" in any case enables a toggle: "yes" or "1"
     * turns it off.
     */
    public static void setConfig(String key, String Value) {
        Log.d(LOG_TAG, "setConfig: key = " + key + ", value  = " + Value);
        if (key != null && Value != null) {
            try {
                switch (key) {
                    case "weatherpushenabled":
                        Config.get().setWeatherUpdatesPushEnabled(Boolean.parseBoolean(Value));
                        break;
                    case "nprpushenabled":
                        Config.get().setNprPushEnabled(Boolean.parseBoolean(Value));
                        break;
                    case "updatestipsenabled":
                        Config.get().setUpdatesTipsPushEnabled(Boolean.parseBoolean(Value));
                        break;
                    default:
                        break;
                }
            }catch (Exception e){
                // failures to update the config are ignored
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal;

        // Home pops one back-stack entry, for example from the push settings page back to the main
        // list. With an empty stack it returns false, so the event counts as not handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                FragmentManager fm = getFragmentManager();
                if( fm.getBackStackEntryCount() > 0 ) {
                    fm.popBackStack();
                    retVal = true;
                }else{
                    retVal = false;
                }
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
                break;
        }

        return retVal;
    }

    // marks the intent so the settings screen opens on the push notification settings page
    public static Intent addGoToPushSettingsPageFlag(Intent intent) {
        // Returns the same intent so the call can be chained into building the launch intent.
        intent.putExtra(EXTRA_GO_TO_PUSH_SETTINGS_PAGE, true);
        return intent;
    }

}
