/*
 * Fills the search page from the search preference resource, handing on the root key so a nested
 * screen can serve as the page; the action bar title is the fixed "Search".
 */
package com.landarix.android.two.screen.chat.settings.secondary;

import android.os.Bundle;

import com.landarix.android.app.R;

/**
 * Search page of the chat settings: the search and spoken-response preferences.
 */
public class SearchSettings extends SecondaryPrefFragment {

    public static SearchSettings newInstance() {
        return new SearchSettings();
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        setPreferencesFromResource(R.xml.two_settings_search, s);
    }

    @Override
    public String getActionBarTitle() {
        return "Search";
    }
}
