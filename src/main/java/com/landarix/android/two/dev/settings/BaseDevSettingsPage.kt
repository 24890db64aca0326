/*
 * Base fragment for the developer settings pages. Subclasses supply onCreatePreferences. Once the
 * view exists, super runs first, then the view gets the theme background and, if its layout has a
 * swipe refresh view, pull-to-refresh.
 */
package com.landarix.android.two.dev.settings

import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceFragmentCompat

/**
 * Base of the developer settings pages built from preference XML: each page loads its
 * preferences in onCreatePreferences, and gets the shared page background and pull-to-refresh
 * once its view is created.
 */
abstract class BaseDevSettingsPage : PreferenceFragmentCompat(), DevSettingsPage {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBackgroundColorOnCreateView(view, context)
        enableRefreshLayoutOnViewCreated(view)
    }
}
