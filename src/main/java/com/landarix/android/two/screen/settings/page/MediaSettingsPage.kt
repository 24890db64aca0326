/*
 * Music settings page with three entries: a switch that connects or disconnects a Spotify account,
 * an entry that opens the song playback screen and shows the preferred provider's name and icon,
 * and an entry that clears the recently played history. Dependencies are taken from the
 * application graphs when the fragment is constructed. onCreatePreferences attaches the listeners
 * once. On every onResume, bindSpotify and bindSongPlayback refresh what is shown from the login
 * state and the platform config, so returning from the OAuth or playback screen shows current
 * values. The disconnect dialog calls the same bind methods to resync the switch after the user
 * chooses.
 */
package com.landarix.android.two.screen.settings.page

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.two.logging.UiEventLogger
import com.landarix.android.two.logging.logProfileDimensionsMusicAppConnected
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.extensions.preferredMusicProviderId
import com.landarix.android.two.playerx.extensions.spotifyMediaProvider
import com.landarix.android.two.playerx.recentlyplayed.RecentlyPlayed
import com.landarix.android.two.playerx.spotify.SpotifyServiceStore
import com.landarix.android.two.playerx.spotify.SpotifyUserReq
import com.landarix.android.two.playerx.spotify.auth.SpotifyOAuthActivity
import com.landarix.android.two.screen.settings.SettingsActivity
import com.landarix.android.two.screen.settings.SettingsPage
import com.landarix.android.two.screen.settings.SettingsPageFragment
import com.landarix.android.two.util.Util
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.spotify.SpotifyUserAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MediaSettingsPage : SettingsPageFragment() {

    private val spotifyUserAuth: SpotifyUserAuth
    private val spotifyUserReq: SpotifyUserReq
    private val platformConfig: PlatformConfig
    private val playerX: HoundPlayerX
    val recentlyPlayed: RecentlyPlayed

    /**
     * The init block runs at construction, before the fragment is attached, so the graphs must
     * already be built when the page is created. The Spotify auth, the request helper and the
     * platform config all come from the single player instance.
     */
    init {
        recentlyPlayed = HoundApplication.graph2.recentlyPlayed
        playerX = HoundApplication.graph2.houndPlayerX
        val spotifyMediaProvider = playerX.spotifyMediaProvider
        spotifyUserAuth = spotifyMediaProvider.houndSpotifyClient.spotifyUserAuth
        spotifyUserReq = spotifyMediaProvider.spotifyUserReq
        platformConfig = playerX.platformConfig
    }

    /**
     * The getter looks the preference up again on each access, so it returns null before
     * setPreferencesFromResource has run.
     */
    private val prefClearRecentlyPlayed: Preference?
        get() = findPreference(getString(R.string.pref_recently_played_clear_key))

    private val prefSpotify: SwitchPreferenceCompat?
        get() = findPreference(getString(R.string.pref_spotify_account_key))

    override fun getPageName(): Logger.HoundEventGroup.PageName =
        Logger.HoundEventGroup.PageName.settingsMusic

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        context?.let {
            v.setBackgroundColor(ContextCompat.getColor(it, R.color.main_bg))
        }
        return v
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.two_settings_music, rootKey)

        setupSpotify()
        setupSongPlayback()
        setupRecentlyPlayed()
    }

    override fun onResume() {
        super.onResume()
        bindSpotify()
        bindSongPlayback()
    }

    private fun setupSpotify() {
        prefSpotify?.let { prefSpotify ->
            prefSpotify.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->

                val isTurningOnSpotify = newValue as Boolean
                // The listener returns true in both directions, so the switch flips at once. The
                // real state is restored later. For example, if the user turns it on and backs out
                // of OAuth, the switch stays on until onResume calls bindSpotify and resets it to
                // isLoggedIn, which is false.
                if (isTurningOnSpotify) {
                    context?.let { context ->
                        val intent = SpotifyOAuthActivity.newIntent(context)
                        // Turning the switch on only starts the OAuth screen with request code
                        // SpotifyOAuthActivity.REQUEST_CODE; the connection itself is not made here.
                        startActivityForResult(intent, SpotifyOAuthActivity.REQUEST_CODE)
                    }
                }
                else {
                    // This only asks for confirmation; the logout itself happens in the dialog's
                    // positive button.
                    disconnectFromSpotify()
                }

                true
            }
        }
    }

    private fun bindSpotify() {
        prefSpotify?.let { spotifySwitch ->
            val isLoggedIn = spotifyUserReq.isLoggedIn
            // Setting isChecked in code does not invoke the change listener, so this does not
            // reopen OAuth or the disconnect dialog.
            spotifySwitch.isChecked = isLoggedIn

            // Freemium subscribers get the not-premium summary whether or not they are logged in.
            val stringResId = if (spotifyUserReq.isFreemiumSubscriber)
                R.string.player_spotify_not_premium
            else
                R.string.player_spotify_description
            spotifySwitch.setSummary(stringResId)
        }
    }

    private fun disconnectFromSpotify() {
        context?.let { context ->
            AlertDialog.Builder(context, R.style.SpotifyConnectionDialog)
                    .setTitle(getString(R.string.spotify_disconnect_title))
                    .setPositiveButton(getString(R.string.button_disconnect)) { dialog: DialogInterface, _ ->
                        SpotifyServiceStore.onUserLoggedOut(context, spotifyUserAuth, platformConfig)
                        dialog.dismiss()
                        // Rebinding after logout sets the switch to the logged-out state and
                        // refreshes the playback summary in case the preferred provider changed.
                        bindSpotify()
                        bindSongPlayback()
                        UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.spotifyDisconnect, Logger.HoundEventGroup.UiEventImpression.tap)

                        // After a disconnect, the music-app profile dimension is reported as the
                        // STR_NO_MUSIC_APP value.
                        logProfileDimensionsMusicAppConnected(STR_NO_MUSIC_APP)
                    }
                    .setNegativeButton(getString(R.string.all_cancel)) { dialog, _ ->
                        dialog.dismiss()
                        // Cancel leaves the account connected, but the change listener already
                        // turned the switch off, so bindSpotify turns it back on. The cancel
                        // listener does the same for back or outside taps.
                        bindSpotify()
                    }
                    .setOnCancelListener { bindSpotify() }
                    .show()

            // The display impression is logged once the dialog is shown; a tap on Disconnect logs
            // a separate tap event.
            UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.spotifyDisconnect, Logger.HoundEventGroup.UiEventImpression.display)
        }
    }

    private val songPlaybackPreference: Preference?
        get() = findPreference(getString(R.string.pref_song_playback_key))

    private fun setupSongPlayback() {
        songPlaybackPreference?.let { preference ->
            preference.setOnPreferenceClickListener {
                // The playback screen opens in a new SettingsActivity; when the user returns,
                // onResume calls bindSongPlayback to update this entry's summary.
                context?.let { startActivity(SettingsActivity.newIntent(it, SettingsPage.SongPlayback)) }
                true
            }
        }
    }

    private fun bindSongPlayback() {
        val preferredMusicProviderId = platformConfig.preferredMusicProviderId
        // If any step is null (no provider for the id, no descriptor, or no preference), the
        // summary and icon keep their previous values.
        playerX.providerMapper.getPlaybackMediaProvider(preferredMusicProviderId)?.let { playbackMediaProvider ->
            playbackMediaProvider.descriptor?.let { providerDescriptor ->
                songPlaybackPreference?.let { preference ->
                    preference.setSummary(providerDescriptor.displayName)
                    preference.setIcon(providerDescriptor.settingsIconResourceId)
                }
            }
        }
    }

    private fun setupRecentlyPlayed() {
        prefClearRecentlyPlayed?.let { prefClearRecentlyPlayed ->
            prefClearRecentlyPlayed.setOnPreferenceClickListener {
                activity?.let { activity ->
                    AlertDialog.Builder(activity, R.style.TwoAlertDialogTheme)
                        .setTitle(R.string.two_clear_history_title)
                        .setMessage(R.string.settings_media_clear_recently_played_message)
                        .setPositiveButton(R.string.all_ok) { _, _ ->
                            GlobalScope.launch(Dispatchers.Main) {
                                // The coroutine runs on the main dispatcher in GlobalScope, not in
                                // a fragment scope, and the toast shows only after clearHistory
                                // returns.
                                recentlyPlayed.clearHistory()
                                Util.showStyledToast(activity, R.string.all_cleared, Toast.LENGTH_SHORT)
                            }
                        }
                        .setNegativeButton(R.string.all_cancel) { _, _ -> }
                        .show()
                }

                // Returning true consumes the click; the confirmation dialog decides whether
                // anything is cleared.
                true
            }
        }
    }

    companion object {
        fun newInstance(): MediaSettingsPage {
            return MediaSettingsPage()
        }

        /**
         * This is the value reported as the connected music app after a Spotify disconnect.
         */
        private const val STR_NO_MUSIC_APP = "None"
    }
}
