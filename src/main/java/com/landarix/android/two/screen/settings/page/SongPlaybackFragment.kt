/*
 * Builds a radio-style list of playback sources and keeps at most one row checked, matching the
 * preferred media provider stored in PlatformConfig. Rows are created once, from PlayerMgr's
 * providers filtered by the supported-id list, and cached in descriptorMap; later calls, such as
 * from onResume, only recheck them. getPreferredProvider falls back to "youtube" when nothing is
 * stored, when the stored id has no row, or when it is "spotify" but the user is not logged in. A
 * tap rejects the checkbox's own change, rechecks the rows by hand and logs the tap. It then
 * stores the new provider, or for Spotify first goes through login and playback-access checks.
 */
package com.landarix.android.two.screen.settings.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.Preference.OnPreferenceChangeListener
import androidx.preference.PreferenceScreen
import com.landarix.android.app.R
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.player.TwoPlayerLogging
import com.landarix.android.two.player.spotify.SpotifyAuthProcessor
import com.landarix.android.two.player.spotify.SpotifyOAuthActivity
import com.landarix.android.two.screen.settings.SettingsPageFragment
import com.miderio.platform.PlatformConfig
import com.miderio.playercore.mediaprovider.spotify.SpotifyMediaProvider
import com.miderio.playercore.playermgr.MediaProviderDescriptor
import com.miderio.playercore.playermgr.PlayerMgr

class SongPlaybackFragment : SettingsPageFragment() {

    companion object {
        private val LOG_TAG = SongPlaybackFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() : SongPlaybackFragment {
            return SongPlaybackFragment()
        }
    }

    /**
     * This maps each provider to its row. Being non-empty is the signal that rows were built; as a
     * HashMap it does not keep display order, which comes from each row's order instead.
     */
    private val descriptorMap = HashMap<MediaProviderDescriptor, CheckBoxPreference>()
    private val devLogCat = DevLogCat(LOG_TAG)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.two_settings_song_playback, rootKey)
        setupPrefs()
    }

    override fun onResume() {
        super.onResume()
        // On first show this follows onCreatePreferences, so the second setupPrefs call only
        // refreshes. It also rereads the stored provider and Spotify login state after returning
        // from another screen.
        setupPrefs()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)

        context?.let { safeContext ->
            view?.setBackgroundColor(ContextCompat.getColor(safeContext, R.color.main_bg))
        }

        return view
    }

    private fun setupPrefs() {
        // When the rows already exist, only their checked state and the Spotify summary are
        // updated, so rows are never added twice.
        val hasPrefs = !descriptorMap.isEmpty()
        if (hasPrefs) {
            refreshCheckboxes(getPreferredProvider())
            return
        }

        val playbackCategory = findPreference<PreferenceScreen>(
            getString(R.string.pref_playback_key))

        // Without the category, no rows are built and the map stays empty, so the next call tries
        // again; refreshing an empty map changes nothing.
        if (playbackCategory != null) {
            val descriptors = getSupportedProviders()
            initPlaybackCheckboxes(playbackCategory, descriptors)
        }

        refreshCheckboxes(getPreferredProvider())
    }

    private fun getSupportedProviders() : List<MediaProviderDescriptor> {
        val playerMgr = PlayerMgr.getInstance()
        val mediaProviders = playerMgr.mediaProviders

        // Capacity is sized for every provider even though unsupported ones are dropped.
        val descriptors = ArrayList<MediaProviderDescriptor>(
            mediaProviders.size)

        // Only providers listed in MIDERIO_API_SUPPORTED_MEDIA_PROVIDERS get a row, kept in the
        // PlayerMgr order.
        mediaProviders.forEach { descriptor ->

            val isMediaProviderSupported =
                PlayerMgr.MIDERIO_API_SUPPORTED_MEDIA_PROVIDERS
                    .contains(descriptor.mediaProviderId)

            if (isMediaProviderSupported) {
                descriptors.add(descriptor)
            }
        }

        return descriptors
    }

    private fun getPreferredProvider() : String {
        val platformConfig = PlatformConfig.getInstance()
        // A missing PlatformConfig instance and an unset preference both end in the "youtube"
        // default.
        var mediaProviderId = platformConfig?.preferredMediaProvider

        if (mediaProviderId == null) {
            mediaProviderId = "youtube"
        }

        // The stored id counts only if a row exists for it. For example, a stored "spotify" with a
        // row but no login gives isAvailable false, so "youtube" is returned; if no youtube row
        // exists either, no row is checked.
        var isAvailable = false
        val descriptors = descriptorMap.iterator()
        while (descriptors.hasNext()) {
            val descriptor = descriptors.next().key
            val descriptorId = descriptor.mediaProviderId

            if (descriptorId == mediaProviderId) {
                isAvailable = true

                if ("spotify" == mediaProviderId) {
                    val spotifyMediaProvider = SpotifyMediaProvider.getInstance()
                    isAvailable = spotifyMediaProvider.isLoggedIn
                }

                break
            }
        }

        if (!isAvailable) {
            mediaProviderId = "youtube"
        }

        return mediaProviderId
    }

    private fun setPreferredMediaProvider(mediaProviderId: String) {
        val platformConfig = PlatformConfig.getInstance()
        // This writes to the same PlatformConfig value that getPreferredProvider reads on the next
        // refresh.
        platformConfig.preferredMediaProvider = mediaProviderId
    }

    private fun initPlaybackCheckboxes(playbackCategory: PreferenceScreen,
                                       supportedDescriptors:
                                             List<MediaProviderDescriptor>) {
        // The post-increment gives the first row order 0, the next 1, and so on, keeping the
        // filtered PlayerMgr order on screen.
        var position = 0
        val descriptors = supportedDescriptors.iterator()
        while (descriptors.hasNext()) {
            val descriptor = descriptors.next()
            val preference = CheckBoxPreference(requireActivity())

            preference.apply {
                // The radio-button widget makes these checkboxes look like single-choice options;
                // single choice itself is enforced by the refresh methods.
                widgetLayoutResource = R.layout.radio_button
                order = position++
                title = descriptor.displayName
                summary = descriptor.description
                // Each listener captures its own descriptor, so a tap knows which provider was
                // chosen without looking it up.
                onPreferenceChangeListener = getPreferenceChangeListener(descriptor)
                setIcon(descriptor.settingsIconResourceId)
            }

            descriptorMap[descriptor] = preference
            playbackCategory.addPreference(preference)
            // Display is logged once per row creation, not on every resume, because rows are built
            // only once.
            logSourceDisplay(descriptor)
        }
    }

    private fun logSourceDisplay(descriptor: MediaProviderDescriptor) {
        // Ids other than these three are not logged.
        when (descriptor.mediaProviderId) {
            "spotify" ->
                TwoPlayerLogging.logSpotifySourceDisplay()
            "youtube" ->
                TwoPlayerLogging.logYoutubeSourceDisplay()
            "preview" ->
                TwoPlayerLogging.logPreviewSourceDisplay()
        }
    }

    private fun logSourceTap(descriptor: MediaProviderDescriptor) {
        when (descriptor.mediaProviderId) {
            "spotify" ->
                TwoPlayerLogging.logSpotifySourceTap()
            "youtube" ->
                TwoPlayerLogging.logYoutubeSourceTap()
            "preview" ->
                TwoPlayerLogging.logPreviewSourceTap()
        }
    }

    /**
     * This overload checks rows by provider id and is used for the stored choice; the other checks
     * the exact tapped row.
     */
    private fun refreshCheckboxes(preferredProvider: String) {
        val descriptors = descriptorMap.iterator()
        while (descriptors.hasNext()) {
            val pair = descriptors.next()

            val descriptor = pair.key
            val preference = pair.value

            val mediaProviderId = descriptor.mediaProviderId
            preference.isChecked = mediaProviderId == preferredProvider

            if ("spotify" == mediaProviderId) {
                // The Spotify row's summary and enabled state are re-evaluated on every refresh,
                // since login and playback access can change between visits.
                setSpotifyCheckboxSummary(preference)
            }
        }
    }

    private fun refreshCheckboxes(selectedPreference: Preference) {
        val descriptors = descriptorMap.iterator()
        while (descriptors.hasNext()) {
            val pair = descriptors.next()

            val descriptor = pair.key
            val preference = pair.value

            // Matching by identity gives immediate visual feedback on the tapped row before
            // anything is stored.
            preference.isChecked = selectedPreference === preference

            if ("spotify" == descriptor.mediaProviderId) {
                setSpotifyCheckboxSummary(preference)
            }
        }
    }

    private fun setSpotifyCheckboxSummary(spotifyCheckBoxPreference: CheckBoxPreference) {
        val spotifyMediaProvider = SpotifyMediaProvider.getInstance()
        // Only the case of being logged in without playback access changes the row; in every other
        // case its summary and enabled state are left as they were.
        if (spotifyMediaProvider.isLoggedIn && !spotifyMediaProvider.isPlayerAvailable) {

            // Logged-in users without playback access get a disabled row
            spotifyCheckBoxPreference.summary =
                getString(R.string.player_spotify_not_premium)
            spotifyCheckBoxPreference.isEnabled = false
        }
    }

    private fun getPreferenceChangeListener(selectedDescriptor: MediaProviderDescriptor)
    : OnPreferenceChangeListener {

        return object : OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference,
                                            newValue: Any?): Boolean {
                // Check state is managed manually, so the change itself is rejected.
                refreshCheckboxes(preference!!)

                // Logging happens before the Spotify checks, so a tap is counted even if the
                // choice is later undone.
                logSourceTap(selectedDescriptor)

                if ("spotify" ==
                    selectedDescriptor.mediaProviderId) {

                    // For Spotify, nothing is stored here; executeSpotifyClick decides whether the
                    // choice is kept.
                    executeSpotifyClick()
                } else {
                    setPreferredMediaProvider(
                        selectedDescriptor.mediaProviderId)
                }

                // Returning false stops the framework from toggling the row itself; otherwise
                // tapping an already checked row would uncheck it.
                return false
            }
        }
    }

    private fun executeSpotifyClick() {
        val spMediaProvider = SpotifyMediaProvider.getInstance()
        if (!spMediaProvider.isLoggedIn) {
            // With no login, the auth activity is started from the host activity and the stored
            // provider is left unchanged, so a later refresh checks rows by what is actually
            // stored.
            val activity = activity ?: return
            val authIntent = SpotifyOAuthActivity.newIntent(activity)
            activity.startActivityForResult(authIntent, SpotifyOAuthActivity.REQUEST_CODE)

            return
        }

        if (!spMediaProvider.isPlayerAvailable) {
            // Reset the preference (user is not premium)
            SpotifyAuthProcessor.showFreeUserDialog(context)
            // Refreshing from the stored provider undoes the visual check the tap listener placed
            // on the Spotify row.
            refreshCheckboxes(getPreferredProvider())
            return
        }

        devLogCat.logD("Premium Spotify user - playback allowed")
        // The provider is stored before the refresh, so both the stored value and the checked row
        // agree on "spotify".
        setPreferredMediaProvider("spotify")
        refreshCheckboxes("spotify")
    }
}
