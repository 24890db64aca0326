/*
 * Builds a developer settings screen from an XML resource and turns three of its entries into
 * links that open build-server job pages. The continuous and release job URLs are composed at
 * compile time from one shared base, and each link is attached through addIntentToPreference,
 * which looks the entry up by its string-resource key.
 */
package com.landarix.android.two.dev.settings.tabs.inspect.nestedpage

import android.os.Bundle
import com.landarix.android.R
import com.landarix.android.two.dev.settings.BaseDevSettingsPage
import com.landarix.android.two.dev.settings.addIntentToPreference
import com.landarix.android.two.dev.settings.getPreference

class DevJenkinsSettingsPage : BaseDevSettingsPage() {

    companion object {
        /**
         * Shared prefix for the continuous and release URLs only; the pipeline link below is
         * written out in full and won't follow changes here.
         */
        private const val BUILD_SERVER_URL_HOUND_BASE =
            "https://builds.example/view/App/job/"
        private const val BUILD_SERVER_CONT_URL =
            BUILD_SERVER_URL_HOUND_BASE + "app-android-continuous/"
        private const val BUILD_SERVER_RELEASE_URL =
            BUILD_SERVER_URL_HOUND_BASE + "app-android-release/"
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must run first, because the lookups and intent attachments below find preferences by key
        // in the hierarchy this call inflates.
        setPreferencesFromResource(R.xml.dev_inspect_jenkins, rootKey)

        val nestedPreferenceScreen = getPreference(
            preferenceManager,
            R.string.pref_dev_jenkins_this_key
        )
        nestedPreferenceScreen?.title = "Jenkins (Android/android-dev-pipeline/master"
        addIntentToPreference(
            R.string.pref_dev_jenkins_this_key,
            "https://builds.example/view/App/job/Android/android-dev-pipeline/master/",
            preferenceManager,
            context,
        )
        addIntentToPreference(
            R.string.pref_dev_jenkins_continuous_key,
            BUILD_SERVER_CONT_URL,
            preferenceManager,
            context,
        )
        addIntentToPreference(
            R.string.pref_dev_jenkins_release_key,
            BUILD_SERVER_RELEASE_URL,
            preferenceManager,
            context,
        )
    }
}
