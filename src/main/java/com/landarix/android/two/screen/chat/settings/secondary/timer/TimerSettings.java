/*
 * Inflates the timer preference resource into the page, passing the root key so a nested screen
 * can act as the page. It sits in its own package but gets the permission request setup of
 * SecondaryPrefFragment.
 */
package com.landarix.android.two.screen.chat.settings.secondary.timer;

import android.os.Bundle;

import com.landarix.android.app.R;
import com.landarix.android.two.screen.chat.settings.secondary.SecondaryPrefFragment;

/**
 * Timer page of the chat settings: the timer ringtone and interval preferences.
 */
public class TimerSettings extends SecondaryPrefFragment {

    public static TimerSettings newInstance() {
        return new TimerSettings();
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        setPreferencesFromResource(R.xml.two_settings_timers, s);
    }

    @Override
    public String getActionBarTitle() {
        return "Timer";
    }
}
