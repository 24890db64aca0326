/*
 * Builds a screen with one radio-style checkbox per supported media provider, where the user picks
 * the provider for song playback. The first setup creates the checkboxes and keeps them in
 * descriptorMap, and later setups only re-check them against the provider stored in
 * PlatformConfig. A tap checks that box, then either stores the provider and goes back, or for
 * Spotify starts login or shows the free-user dialog.
 */
package com.landarix.android.two.screen.chat.settings.secondary.preferences

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceScreen

import com.landarix.android.app.R
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.player.TwoPlayerLogging
import com.landarix.android.two.player.spotify.SpotifyAuthProcessor
import com.landarix.android.two.player.spotify.SpotifyOAuthActivity
import com.landarix.android.two.screen.chat.settings.secondary.SecondaryPrefFragment
import com.miderio.platform.PlatformConfig
import com.miderio.playercore.mediaprovider.spotify.SpotifyMediaProvider
import com.miderio.playercore.playermgr.MediaProviderDescriptor
import com.miderio.playercore.playermgr.PlayerMgr

class SongPlaybackSettings : SecondaryPrefFragment() {

    private val devLogCat: DevLogCat = DevLogCat(LOG_TAG)
    /**
     * Maps each shown provider to its checkbox. It is empty until initPlaybackCheckboxes runs, and
     * setupPrefs uses that emptiness to choose between building the boxes and refreshing them.
     */
    private val descriptorMap = HashMap<MediaProviderDescriptor, CheckBoxPreference>()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.two_song_playback_settings, rootKey)
        setupPrefs()
    }

    /**
     * Refreshes the checked state after returning, for example from SpotifyOAuthActivity, so a
     * finished login can change which box is checked.
     */
    override fun onResume() {
        super.onResume()
        setupPrefs()
    }

    private fun setupPrefs() {
        // Building again would add duplicate checkboxes to the screen.
        if (descriptorMap.isNotEmpty()) {
            refreshCheckboxes(preferredProvider)
        } else {
            // The cast throws if no preference exists under this key or if it is not a
            // PreferenceScreen.
            val playbackCategory = findPreference<Preference>(getString(R.string.pref_playback_key)) as PreferenceScreen
            initPlaybackCheckboxes(playbackCategory, supportedProviders)
            refreshCheckboxes(preferredProvider)
        }
    }

    private val supportedProviders: List<MediaProviderDescriptor>
        get() {
            val playerMgr = PlayerMgr.getInstance()
            val allProviders = playerMgr.mediaProviders
            val supportedProviders: MutableList<MediaProviderDescriptor> = ArrayList(allProviders.size)
            for (descriptor in allProviders) {
                // Only providers whose id is in MIDERIO_API_SUPPORTED_MEDIA_PROVIDERS get a
                // checkbox, in the order PlayerMgr lists them.
                if (PlayerMgr.MIDERIO_API_SUPPORTED_MEDIA_PROVIDERS.contains(descriptor.mediaProviderId))
                    supportedProviders.add(descriptor)
            }
            return supportedProviders
        }

    /**
     * Gives the id to show as checked: the PlatformConfig value, or "youtube" when there is none.
     * The value is kept only if a box exists for it and, for Spotify, the user is logged in.
     * Example: the config holds "spotify" but isLoggedIn is false, so "youtube" is returned.
     * Before the boxes are built, the map is empty, so the result is always "youtube".
     */
    private val preferredProvider: String
        get() {
            val configuredProviderId = PlatformConfig.getInstance()?.preferredMediaProvider
                    ?: "youtube"
            var isUserEntitledToProvider = false

            for ((key) in descriptorMap) {
                if (key.mediaProviderId != configuredProviderId) continue
                isUserEntitledToProvider = if (configuredProviderId == "spotify") {
                    SpotifyMediaProvider.getInstance().isLoggedIn
                } else {
                    true
                }
                break
            }

            return if (isUserEntitledToProvider) configuredProviderId else "youtube"
        }

    /**
     * Only the non-Spotify tap path and the premium Spotify path call this, so a logged-out or
     * free Spotify user never has "spotify" stored.
     */
    private fun setPreferredMediaProvider(mediaProviderId: String) {
        PlatformConfig.getInstance().preferredMediaProvider = mediaProviderId
    }

    /**
     * List index becomes the display order. Each box gets a listener bound to its own descriptor
     * and is recorded in descriptorMap, and a display event is logged for each provider.
     */
    private fun initPlaybackCheckboxes(playbackCategory: PreferenceScreen, supportedDescriptors: List<MediaProviderDescriptor>) {
        for ((order, descriptor) in supportedDescriptors.withIndex()) {
            val providerCheckBoxPref = CheckBoxPreference(requireActivity())
            providerCheckBoxPref.widgetLayoutResource = R.layout.radio_button
            providerCheckBoxPref.order = order
            providerCheckBoxPref.title = descriptor.displayName
            providerCheckBoxPref.summary = descriptor.description
            providerCheckBoxPref.onPreferenceChangeListener = getPreferenceChangeListener(descriptor)
            providerCheckBoxPref.setIcon(descriptor.settingsIconResourceId)

            descriptorMap[descriptor] = providerCheckBoxPref

            playbackCategory.addPreference(providerCheckBoxPref)
            logSourceDisplay(descriptor)
        }
    }

    private fun logSourceDisplay(descriptor: MediaProviderDescriptor) {
        when (descriptor.mediaProviderId) {
            "spotify" -> TwoPlayerLogging.logSpotifySourceDisplay()
            "youtube" -> TwoPlayerLogging.logYoutubeSourceDisplay()
            "preview" -> TwoPlayerLogging.logPreviewSourceDisplay()
        }
    }

    private fun logSourceTap(descriptor: MediaProviderDescriptor) {
        when (descriptor.mediaProviderId) {
            "spotify" -> TwoPlayerLogging.logSpotifySourceTap()
            "youtube" -> TwoPlayerLogging.logYoutubeSourceTap()
            "preview" -> TwoPlayerLogging.logPreviewSourceTap()
        }
    }

    /**
     * Checks only the box whose id matches and unchecks the rest. If no box matches, all are left
     * unchecked.
     */
    private fun refreshCheckboxes(preferredProvider: String) {
        for ((key, providerCheckBoxPref) in descriptorMap) {
            providerCheckBoxPref.isChecked = key.mediaProviderId == preferredProvider
            if (key.mediaProviderId == "spotify") {
                setSpotifyCheckboxSummary(providerCheckBoxPref)
            }
        }
    }

    /**
     * Same as the id overload but matches the tapped preference by identity, so the tap shows as
     * checked before anything is stored.
     */
    private fun refreshCheckboxes(selectedPreference: Preference) {
        for ((key, providerCheckBoxPref) in descriptorMap) {
            providerCheckBoxPref.isChecked = selectedPreference === providerCheckBoxPref
            if (key.mediaProviderId == "spotify") {
                setSpotifyCheckboxSummary(providerCheckBoxPref)
            }
        }
    }

    /**
     * Showing Free Spotify user (not premium) that they are not allowed to playback Spotify songs
     */
    private fun setSpotifyCheckboxSummary(spotifyCheckBoxPreference: CheckBoxPreference) {
        // Only disables the box and rewrites its summary; nothing here restores the descriptor's
        // description.
        val spotifyMediaProvider = SpotifyMediaProvider.getInstance()

        if (spotifyMediaProvider.isLoggedIn && !spotifyMediaProvider.isPlayerAvailable) {
            spotifyCheckBoxPreference.summary = getString(R.string.player_spotify_not_premium)
            spotifyCheckBoxPreference.isEnabled = false
        }
    }

    /**
     * Every path returns false, so the framework never persists the checkbox, and
     * refreshCheckboxes alone decides what is checked.
     */
    private fun getPreferenceChangeListener(selectedDescriptor: MediaProviderDescriptor): Preference.OnPreferenceChangeListener {
        return Preference.OnPreferenceChangeListener { preference, _ ->
            refreshCheckboxes(preference)
            logSourceTap(selectedDescriptor)

            if ("spotify" == selectedDescriptor.mediaProviderId) {
                executeSpotifyClick()
            } else {
                setPreferredMediaProvider(selectedDescriptor.mediaProviderId)
                activity?.onBackPressed()
            }
            // Not to save unchecked state. No matter which checkbox is selected.
            false
        }
    }

    /**
     * Purpose: execute the code path after user taps on spotify checkbox
     */
    private fun executeSpotifyClick() {
        // Logged out starts OAuth. Logged in with a player stores "spotify" and leaves. Logged in
        // without a player shows the dialog and re-checks the stored provider, which undoes the
        // listener's early check.
        val spotifyMediaProvider = SpotifyMediaProvider.getInstance()
        if (!spotifyMediaProvider.isLoggedIn) {
            activity?.let { activity ->
                val intent = SpotifyOAuthActivity.newIntent(activity)
                // SpotifyOAuthActivity.REQUEST_CODE is the request code for the OAuth result;
                // onResume then rebuilds the checked state from the stored preference.
                activity.startActivityForResult(intent, SpotifyOAuthActivity.REQUEST_CODE)
            }
        } else {
            if (spotifyMediaProvider.isPlayerAvailable) {
                devLogCat.logD("Premium Spotify user - playback allowed")
                setPreferredMediaProvider("spotify")
                refreshCheckboxes("spotify")
                activity?.onBackPressed()
            } else {
                SpotifyAuthProcessor.showFreeUserDialog(context)
                refreshCheckboxes(preferredProvider)
            }
        }
    }

    override fun getActionBarTitle(): String? {
        return "Song Playback"
    }

    companion object {
        private val LOG_TAG = SongPlaybackSettings::class.java.simpleName

        @JvmStatic
        fun newInstance() = SongPlaybackSettings()
    }
}
