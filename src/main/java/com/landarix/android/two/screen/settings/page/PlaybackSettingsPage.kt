/*
 * Shows the available music playback providers as a single-choice list of checkboxes drawn with a
 * radio-button widget, and stores the user's pick in the platform config. setupPrefs builds one
 * checkbox per provider the first time it runs. On every call it re-checks the box that matches
 * the stored preference, and onResume calls it again so results from the Spotify login screen show
 * up. Tapping a box runs a listener that checks it at once, logs the tap, and then either saves
 * the provider or, for Spotify, goes through login and subscription checks. descriptorMap links
 * each descriptor to its checkbox and holds the only boxes the refresh methods touch.
 */
package com.landarix.android.two.screen.settings.page

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.playerx.HoundPlayerXLogger
import com.landarix.android.two.playerx.musicProviders
import com.landarix.android.two.playerx.extensions.defaultMusicProvider
import com.landarix.android.two.playerx.extensions.preferredMusicProviderId
import com.landarix.android.two.playerx.extensions.spotifyMediaProvider
import com.landarix.android.two.playerx.spotify.SpotifyServiceStore
import com.landarix.android.two.playerx.spotify.auth.SpotifyHoundifyProxy
import com.landarix.android.two.playerx.spotify.auth.SpotifyOAuthActivity
import com.landarix.android.two.screen.settings.SettingsPageFragment
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.provider.ProviderDescriptor
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.playback.ProviderMapper

class PlaybackSettingsPage: SettingsPageFragment() {
    /**
     * Filled once by initPlaybackCheckboxes; being non-empty is what tells setupPrefs that the
     * checkboxes already exist.
     */
    private val descriptorMap = HashMap<ProviderDescriptor, CheckBoxPreference>()
    private val devLog = DevLog(LOG_TAG)
    /**
     * Read from the application graph when the fragment is constructed, so the graph must be ready
     * before this page is created.
     */
    private val playerx = HoundApplication.graph2.houndPlayerX
    private val platformConfig = playerx.platformConfig
    private val defaultMusicProvider = playerx.defaultMusicProvider
    /**
     * Spotify login and subscription state, read by the Spotify summary and click handling below.
     */
    private val spotifyUserReq = playerx.spotifyMediaProvider.spotifyUserReq

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.two_settings_song_playback, rootKey)
        // Builds the checkboxes here; the later call from onResume finds descriptorMap filled and
        // only refreshes the checked state.
        setupPrefs()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored preference each time the page returns, for example after the Spotify
        // login activity finishes, because the click handler does not save Spotify when it starts
        // a login.
        setupPrefs()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The background colour is set only while the fragment is attached to a context.
        context?.let { context ->
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.main_bg))
        }
        return view
    }

    private fun setupPrefs() {
        if (descriptorMap.isNotEmpty()) {
            refreshCheckboxes(getPreferredMusicProviderDescriptor())
            return
        }
        // If the playback screen key is not found, no checkboxes are made, descriptorMap stays
        // empty and the refresh below does nothing; the next call tries to build them again.
        val playbackCategory = findPreference<PreferenceScreen>(getString(R.string.pref_playback_key))
        if (playbackCategory != null) {
            initPlaybackCheckboxes(playbackCategory, musicProviders.toList())
        }
        refreshCheckboxes(getPreferredMusicProviderDescriptor())
    }

    private fun getPreferredMusicProviderDescriptor(): ProviderDescriptor {
        // Falls back to the default provider when the stored id has no playback provider, or when
        // that provider needs login for playback and the user is not logged in; otherwise the
        // stored provider is used. For example, a stored provider that requires login, while the
        // user is logged out, yields the default provider's descriptor.
        val providerId = platformConfig.preferredMusicProviderId
        val mediaProvider = ProviderMapper.getPlaybackMediaProvider(providerId)
        if (mediaProvider == null) {
            return defaultMusicProvider.descriptor
        }
        var logMsg = "preferred provider id: $providerId :: descriptor name: "
        // If the fragment is detached, the context is null and the display-name part of this debug
        // message reads null.
        logMsg = logMsg.plus(context?.getString(mediaProvider.descriptor.displayName))
        logMsg = logMsg.plus(":: login for playback = ${mediaProvider.providerUserReq.isLoginRequiredForPlayback}")
        logMsg = logMsg.plus(":: islogged in = ${mediaProvider.providerUserReq.isLoggedIn}")
        devLog.logD(logMsg)
        return when (mediaProvider.providerUserReq.isLoginRequiredForPlayback) {
            true -> when (mediaProvider.providerUserReq.isLoggedIn) {
                true -> mediaProvider.descriptor
                false -> {
                    Log.w(LOG_TAG, "Preferred provider: $providerId " +
                            "requires login, but user is not logged in; fallback to default")
                    return defaultMusicProvider.descriptor
                }
            }
            false -> mediaProvider.descriptor
        }
    }

    private fun initPlaybackCheckboxes(playbackCategory: PreferenceScreen,
                                       supportedDescriptors: List<ProviderId>) {
        // The list index becomes the checkbox order, so the boxes appear in musicProviders order.
        // Ids without a playback provider are logged and skipped, which leaves a gap in the order
        // numbers but not on screen.
        supportedDescriptors.forEachIndexed { musicProviderIndex, playbackProviderId ->
            val playbackProvider: ProviderDescriptor? = when (
                val provider = ProviderMapper.getPlaybackMediaProvider(playbackProviderId)
            ) {
                null -> null
                else -> provider.descriptor
            }
            if (playbackProvider == null) {
                Log.e(LOG_TAG, "Unable to find MediaProvider for $playbackProviderId")
            } else {
                // requireActivity throws if the fragment is not attached to an activity.
                val checkBox = CheckBoxPreference(requireActivity())

                // The radio-button widget only makes the boxes look like one single-choice group;
                // the actual exclusivity comes from refreshCheckboxes.
                checkBox.widgetLayoutResource = R.layout.radio_button
                checkBox.order = musicProviderIndex
                checkBox.title = getString(playbackProvider.displayName)
                checkBox.summary = getString(playbackProvider.description)
                checkBox.onPreferenceChangeListener =
                    getPreferenceChangeListener(playbackProvider)
                checkBox.setIcon(playbackProvider.settingsIconResourceId)

                descriptorMap[playbackProvider] = checkBox
                playbackCategory.addPreference(checkBox)

                // Records a display event for each provider that gets a checkbox.
                logSourceDisplay(playbackProvider)
            }
        }
    }

    private fun logSourceDisplay(descriptor: ProviderDescriptor) {
        when (descriptor.providerId) {
            ProviderId.Spotify -> { HoundPlayerXLogger.Dialog.logSpotifySourceDisplay() }
            ProviderId.Youtube -> { HoundPlayerXLogger.Dialog.logYoutubeSourceDisplay() }
            ProviderId.MideRio -> { HoundPlayerXLogger.Dialog.logPreviewSourceDisplay() }
            else -> { Log.e(LOG_TAG, "Unexpected music playback source display not logged") }
        }
    }

    private fun logSourceTap(descriptor: ProviderDescriptor) {
        when (descriptor.providerId) {
            ProviderId.Spotify -> { HoundPlayerXLogger.Dialog.logSpotifySourceTap() }
            ProviderId.Youtube -> { HoundPlayerXLogger.Dialog.logYoutubeSourceTap()  }
            ProviderId.MideRio -> { HoundPlayerXLogger.Dialog.logPreviewSourceTap() }
            else -> {
                Log.e(LOG_TAG, "Unexpected music playback source tap not logged")
            }
        }
    }

    /**
     * Looks up the provider for an id and refreshes against its descriptor; an id with no provider
     * only logs an error and leaves every box as it was.
     */
    private fun refreshCheckboxes(preferredProviderId: ProviderId) {
        val playbackMediaProvider = ProviderMapper.getPlaybackMediaProvider(preferredProviderId)
        if (playbackMediaProvider != null) {
            refreshCheckboxes(playbackMediaProvider.descriptor)
        } else {
            Log.e(LOG_TAG, "Unable to find a MediaProvider for $preferredProviderId")
        }
    }

    private fun refreshCheckboxes(preferredDescriptor: ProviderDescriptor) {
        descriptorMap.forEach { descriptor, checkBoxPreference ->
            checkBoxPreference.isChecked = descriptor.providerId == preferredDescriptor.providerId
            if (descriptor.providerId == ProviderId.Spotify) {
                setSpotifyCheckboxSummary(checkBoxPreference)
            }
        }
    }

    private fun refreshCheckboxes(selectedPreference: Preference) {
        descriptorMap.forEach { descriptor, checkBoxPreference ->
            checkBoxPreference.isChecked = selectedPreference == checkBoxPreference
            if (descriptor.providerId == ProviderId.Spotify) {
                setSpotifyCheckboxSummary(checkBoxPreference)
            }
        }
    }

    private fun setSpotifyCheckboxSummary(spotifyCheckBoxPreference: CheckBoxPreference) {
        // A logged-in Spotify user without a playback subscription sees a not-premium summary and
        // cannot select Spotify; in every other state this method leaves the box as it is.
        if (spotifyUserReq.isLoggedIn && !spotifyUserReq.isSubscribedForPlayback) {
            spotifyCheckBoxPreference.summary =
                getString(R.string.player_spotify_not_premium)
            spotifyCheckBoxPreference.isEnabled = false
        }
    }

    private fun getPreferenceChangeListener(selectedDescriptor: ProviderDescriptor) =
        Preference.OnPreferenceChangeListener { selectedPreference, _ ->
            refreshCheckboxes(selectedPreference)
            logSourceTap(selectedDescriptor)
            // Spotify is not saved here; executeSpotifyClick decides whether it can become the
            // preferred provider.
            if (ProviderId.Spotify == selectedDescriptor.providerId) {
                executeSpotifyClick()
            } else {
                platformConfig.preferredMusicProviderId = selectedDescriptor.providerId
            }
            // Returning false tells the preference framework not to store or apply the new value
            // itself, so the checked state is only what refreshCheckboxes sets.
            false
        }

    private fun executeSpotifyClick() {
        // When the user is not logged in, this opens the login activity and leaves the stored
        // preference unchanged, so the tapped Spotify box stays checked only until the next
        // refresh.
        if (!spotifyUserReq.isLoggedIn) {
            activity?.let {
                // request code for the Spotify login result
                it.startActivityForResult(SpotifyOAuthActivity.newIntent(it), SpotifyOAuthActivity.REQUEST_CODE)
            }
        } else if (spotifyUserReq.isPremiumSubscriber) {
            devLog.logD("Premium Spotify user - playback allowed")
            // A premium user gets Spotify saved as the preferred provider, and the boxes are
            // re-checked to match.
            SpotifyServiceStore.setSpotifyAsPreferredMusicProvider(platformConfig)
            refreshCheckboxes(ProviderId.Spotify)
        } else {
            // A free user sees a dialog, and the boxes return to the stored preferred provider,
            // which undoes the check made by the tap.
            SpotifyHoundifyProxy.showFreeUserDialog(context)
            refreshCheckboxes(getPreferredMusicProviderDescriptor())
        }
    }

    companion object {
        /**
         * Tag shared by the error and warning logs and by the debug logger.
         */
        private val LOG_TAG = PlaybackSettingsPage::class.java.simpleName
        @JvmStatic
        fun newInstance(): PlaybackSettingsPage {
            return PlaybackSettingsPage()
        }
    }
}
