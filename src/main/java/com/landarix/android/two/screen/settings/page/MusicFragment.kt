/*
 * Manages the music settings page, which has a Spotify account switch and an entry that opens the
 * song playback page. The setup methods attach listeners once in onCreatePreferences, and the bind
 * methods read the current state from the SpotifyMediaProvider singleton and TwoPlayerMgr. The
 * bind methods run again in onResume and after the disconnect dialog. Turning the switch on starts
 * the OAuth activity for a result, which onActivityResult passes to SpotifyAuthProcessor. Turning
 * it off opens a confirmation dialog that logs out.
 */
package com.landarix.android.two.screen.settings.page

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat

import com.landarix.android.app.R
import com.landarix.android.appcommon.util.LogUtil
import com.landarix.android.logger.Logger
import com.landarix.android.two.logging.UiEventLogger
import com.landarix.android.two.player.TwoPlayerMgr
import com.landarix.android.two.player.spotify.SpotifyAuthProcessor
import com.landarix.android.two.player.spotify.SpotifyOAuthActivity
import com.landarix.android.two.screen.settings.SettingsActivity
import com.landarix.android.two.screen.settings.SettingsPage
import com.landarix.android.two.screen.settings.SettingsPageFragment
import com.miderio.platform.PlatformConfig
import com.miderio.playercore.mediaprovider.spotify.SpotifyMediaProvider
import com.spotify.sdk.android.authentication.AuthenticationClient

/**
 * Manages the Music Settings Page
 */
class MusicFragment : SettingsPageFragment() {

    companion object {

        /**
         * Tag passed along when the connected music app profile attribute is set.
         */
        private val LOG_TAG = MusicFragment::class.java.simpleName

        /*************************************************************************
         * Creator
         ************************************************************************/

        @JvmStatic
        fun newInstance(): MusicFragment = MusicFragment()
    }

    // --------------------------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            this@MusicFragment.context?.let {
                setBackgroundColor(ContextCompat.getColor(it, R.color.main_bg))
            }
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Inflation must come before setupSpotify and setupSongPlayback, because both find their
        // preferences by key.
        setPreferencesFromResource(R.xml.two_settings_music, rootKey)

        setupSpotify()
        setupSongPlayback()
    }

    override fun onResume() {
        super.onResume()

        // Runs again each time the page returns, for example from the OAuth activity or the song
        // playback page, so the switch and the summary show the current state.
        bindSpotify()
        bindSongPlayback()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results whose request code SpotifyAuthProcessor recognises are handled there, with null
        // as the third argument, and super never sees them. All other results go to super.
        if (SpotifyAuthProcessor.isSpotifyActivityResult(requestCode)) {
            SpotifyAuthProcessor.handleSpotifyResult(resultCode, data, null)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // --------------------------------------------------------------------------------------------

    private fun getSpotifyPreference() : SwitchPreferenceCompat? {
        return findPreference(getString(R.string.pref_spotify_account_key))
    }

    /**
     * Lazy, so a single listener object is created the first time setupSpotify asks for it.
     */
    private val spotifyPreferenceChangeListener by lazy {
        object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
                // The switch delivers a Boolean. Returning true lets the switch show its new value
                // at once, before login finishes or the disconnect is confirmed. bindSpotify later
                // resets the switch from isLoggedIn.
                if (newValue as Boolean) {
                    context?.let {
                        startActivityForResult(SpotifyOAuthActivity.newIntent(it), SpotifyOAuthActivity.REQUEST_CODE)
                    }
                } else {
                    disconnectFromSpotify()
                }
                return true
            }
        }
    }

    private fun setupSpotify() {
        getSpotifyPreference()?.apply {
            onPreferenceChangeListener = spotifyPreferenceChangeListener
        }
    }

    private fun bindSpotify() {
        getSpotifyPreference()?.apply {
            val mediaProvider = SpotifyMediaProvider.getInstance()

            // The switch follows the login state, not the value the user last tapped.
            isChecked = mediaProvider.isLoggedIn

            // The description is shown when logged out or when the player is available. The
            // not-premium text is shown only when logged in with no player, for example
            // isLoggedIn=true and isPlayerAvailable=false.
            setSummary(
                    if (!mediaProvider.isLoggedIn || mediaProvider.isPlayerAvailable) {
                        R.string.player_spotify_description
                    } else {
                        R.string.player_spotify_not_premium})
        }
    }

    private fun disconnectFromSpotify() {
        context?.let {
            // Confirming logs out, clears cookies, disconnects, rebinds both preferences and logs
            // a tap. Cancelling, or dismissing with back, only rebinds the switch. A display event
            // is logged once the dialog is shown.
            AlertDialog.Builder(it,
                    R.style.SpotifyConnectionDialog)
                    .setTitle(getString(R.string.spotify_disconnect_title))
                    .setPositiveButton(getString(R.string.button_disconnect)) { dialog, _ ->
                        SpotifyMediaProvider.getInstance().logout()

                        // clear Spotify cookies
                        AuthenticationClient.clearCookies(context)

                        // Disconnect Houndify -> Spotify
                        SpotifyAuthProcessor.houndifyDisconnectSpotify(context)

                        dialog.dismiss()

                        // After logout isLoggedIn is false, so the switch turns off and the song
                        // playback entry is refreshed.
                        bindSpotify()
                        bindSongPlayback()

                        /* Logging */
                        UiEventLogger.logEvent(
                                Logger.HoundEventGroup.UiElement.spotifyDisconnect,
                                Logger.HoundEventGroup.UiEventImpression.tap)
                        LogUtil.setProfileAttribute("Music App Connected", "None", LOG_TAG)
                    }
                    .setNegativeButton(getString(R.string.all_cancel)) { dialog, _ ->
                        dialog.dismiss()
                        // The change listener has already flipped the switch off by returning
                        // true. Since the user is still logged in, bindSpotify turns it back on.
                        bindSpotify()
                    }
                    .setOnCancelListener { bindSpotify() }
                    .show()

            /* Logging */
            UiEventLogger.logEvent(
                    Logger.HoundEventGroup.UiElement.spotifyDisconnect,
                    Logger.HoundEventGroup.UiEventImpression.display)
        }
    }

    // --------------------------------------------------------------------------------------------

    private fun getSongPlaybackPreference() : Preference? {
        return findPreference(getString(R.string.pref_song_playback_key))
    }

    private fun setupSongPlayback() {
        getSongPlaybackPreference()?.apply {
            setOnPreferenceClickListener {
                this@MusicFragment.context?.let {
                    // Opens a new SettingsActivity on the SongPlayback page instead of swapping
                    // fragments inside this activity.
                    startActivity(SettingsActivity.newIntent(it, SettingsPage.SongPlayback))
                }
                true
            }
        }
    }

    private fun bindSongPlayback() {
        // Takes the first registered provider whose id matches the preferred one. If none matches,
        // the summary and icon keep their values from the XML.
        val mediaProvider = TwoPlayerMgr.get().mediaProviders.find {
            it.mediaProviderId == PlatformConfig.getInstance().preferredMediaProvider
        }

        if (mediaProvider != null) {
            getSongPlaybackPreference()?.apply {
                summary = mediaProvider.displayName
                setIcon(mediaProvider.settingsIconResourceId)
            }
        }
    }

    // --------------------------------------------------------------------------------------------

    override fun getPageName(): Logger.HoundEventGroup.PageName {
        // Page name used by the page-level logging in the base class.
        return Logger.HoundEventGroup.PageName.settingsMusic
    }
}
