package com.landarix.android.two.screen.chat.settings.secondary;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceFragmentCompat;

/**
 * A secondary page of the chat settings: a preference screen that ChatSettingsActivity shows on
 * its own, under the action bar title the page gives.
 */
public abstract class SecondaryPrefFragment extends PreferenceFragmentCompat {

    /**
     * Title of the action bar while the page shows; null keeps the current one.
     */
    @Nullable
    public abstract String getActionBarTitle();
}
