/*
 * Shows a playback education dialog, takes the user through Spotify login, and returns the chosen
 * DisplayOption to the caller as its result. A caller builds the launch intent with newIntent, and
 * onCreate reads that option back, falling back to Educate(0). Spotify login requests and
 * subscription results arrive through SpotifyAuthVm LiveData: they either swap in the Spotify
 * status dialog, finish on error, or lead to a selection in MusicPlaybackVm, which finishes the
 * activity with the option attached. On the caller side, isPlaybackActivityResult and then
 * handleActivityResult start the staged queue at the selected track.
 */
package com.landarix.android.two.playerx.music.playback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.activity.AbsDarkModeActivity
import com.landarix.android.two.playerx.extensions.getPreferredMusicProviderId
import com.landarix.android.two.playerx.extensions.getSpotifyMediaProvider
import com.landarix.android.two.playerx.extensions.isMusicTrack
import com.landarix.android.two.playerx.spotify.SpotifyUserReq
import com.landarix.android.two.playerx.spotify.auth.HoundSpotifyClient
import com.landarix.android.two.playerx.spotify.auth.SpotifyAuthVm
import com.landarix.android.two.playerx.spotify.auth.SpotifyHoundifyProxy
import com.landarix.android.two.playerx.spotify.auth.SpotifyViewModelFactory
import com.miderio.android.components.model.ModelResponse
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.lineup.LineupAttributes
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.spotify.SpotifyAuthLogin

class MusicPlaybackActivity : AbsDarkModeActivity() {

    /**
     * Both variants go into the same intent extra, in the launch intent and in the result. Their
     * hand-written parcel code must read fields in the same order and types as it writes them.
     */
    sealed class DisplayOption : Parcelable {
        /**
         * trackIndex is an index into the staged queue's tracks, used by handleActivityResult to
         * pick where playback starts.
         */
        class Educate(val trackIndex: Int) : DisplayOption() {
            @Suppress("MemberVisibilityCanBePrivate")
            constructor(parcelIn: Parcel) : this(parcelIn.readInt())

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(trackIndex)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Educate> {

                    override fun newArray(size: Int): Array<Educate?> {
                        return arrayOfNulls(size)
                    }

                    override fun createFromParcel(parcelIn: Parcel): Educate {
                        return Educate(parcelIn)
                    }
                }
            }
        }

        class SpotifyStatus(val premiumUser: Boolean) : DisplayOption() {
            @Suppress("MemberVisibilityCanBePrivate")
            constructor(parcelIn: Parcel) : this(parcelIn.readByte() != 0.toByte())

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeByte((if (premiumUser) 1 else 0).toByte())
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SpotifyStatus> {
                    override fun newArray(size: Int): Array<SpotifyStatus?> {
                        return arrayOfNulls(size)
                    }

                    override fun createFromParcel(parcelIn: Parcel): SpotifyStatus {
                        return SpotifyStatus(parcelIn)
                    }
                }
            }
        }
    }

    /**
     * The PlayerX instance is fetched once when the activity is constructed. The getters below
     * look up the Spotify media provider again on each access.
     */
    private val playerX = HoundApplication.getGraph2().houndPlayerX
    private val platformConfig: PlatformConfig
        get() = playerX.platformConfig
    private val houndSpotifyClient: HoundSpotifyClient
        get() = playerX.getSpotifyMediaProvider().houndSpotifyClient
    private val spotifyUserReq: SpotifyUserReq
        get() = playerX.getSpotifyMediaProvider().spotifyUserReq

    private lateinit var displayOption: DisplayOption

    private val musicPlaybackVm by viewModels<MusicPlaybackVm>()
    /**
     * The factory lambda runs only when spotifyAuthVm is first accessed, so the client, request
     * and config are read at that moment.
     */
    private val spotifyAuthVm by viewModels<SpotifyAuthVm> { SpotifyViewModelFactory(houndSpotifyClient, spotifyUserReq, platformConfig) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A non-null grant from the login helper is forwarded to the Spotify client. Otherwise the
        // error is logged and the result goes to super's handling.
        SpotifyAuthLogin.handleSpotifyLoginResult(requestCode, resultCode, data)?.let {
            houndSpotifyClient.notifySpotifyLoginActivityResult(it)
        } ?: run {
            Log.e(LOG_TAG, "NULL Spotify Auth grant result")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_playback)

        // return true (non-cancel) result by default
        setResult(Activity.RESULT_OK)

        initViewModel()

        // A missing extra defaults to Educate(0), the first staged track. An extra that is present
        // but unparcels to null throws at the !! assertion.
        val initExtras = intent?.extras
        displayOption = if (initExtras != null && initExtras.containsKey(EXTRA_DISPLAY_OPTION)) {
            initExtras.getParcelable(EXTRA_DISPLAY_OPTION)!!
        } else {
            DisplayOption.Educate(0)
        }

        showPlaybackPopup()
    }

    private fun initViewModel() {
        // Any non-null selection finishes the activity with RESULT_OK and the same DisplayOption
        // it was started with, so the caller gets its own option echoed back.
        musicPlaybackVm.selection.observe(this, Observer { response ->
            response?.let {
                val intent = Intent()
                intent.putExtra(EXTRA_DISPLAY_OPTION, displayOption)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    private fun showPlaybackPopup() {
        val dialog = MusicPlaybackDialog()

        // The fragment tag must match the one dismissEducationPopup searches for.
        dialog.show(supportFragmentManager, "MusicPlaybackDialog")

        spotifyAuthVm.spotifyLoginRequestedLd.observe(this, Observer { loginReq ->
            if (loginReq) {
                // Login UI results come back through onActivityResult above.
                SpotifyAuthLogin.showSpotifyLoginUi(this@MusicPlaybackActivity, houndSpotifyClient)
            }
        })

        spotifyAuthVm.spotifySubscription.observe(this, Observer { authResult ->
            when (authResult?.status) {
                ModelResponse.Status.SUCCESS -> {
                    when (authResult.data) {
                        SpotifyAuthVm.OAuthResult.PremiumUser -> {
                            dismissEducationPopup()
                            showSpotifyDialog(true)
                        }

                        SpotifyAuthVm.OAuthResult.FreeUser -> {
                            dismissEducationPopup()
                            showSpotifyDialog(false)
                        }

                        // Confirmed only forwards to musicPlaybackVm.selectionMade. Finishing is
                        // left to the selection observer in initViewModel.
                        SpotifyAuthVm.OAuthResult.Confirmed -> {
                            musicPlaybackVm.selectionMade()
                        }
                        else -> {}
                    }
                }
                ModelResponse.Status.LOADING -> {
                    // no-op; caller should display progress and disable controls
                }
                else -> {
                    // handle error or no response message
                    SpotifyHoundifyProxy.showLoginError(this)
                    // This branch also covers a null result or status. The activity ends with the
                    // RESULT_OK from onCreate but no data, so handleActivityResult ignores it.
                    finish()
                }
            }
        })
    }

    private fun dismissEducationPopup() {
        val f = supportFragmentManager.findFragmentByTag("MusicPlaybackDialog")
        // The type check also covers a null lookup, so nothing is dismissed when the dialog is
        // already gone.
        if (f is MusicPlaybackDialog) {
            f.dismiss()
        }
    }

    private fun showSpotifyDialog(premiumUser: Boolean) {
        val dialog = SpotifyPlaybackDialog.newInstance(premiumUser)
        dialog.show(supportFragmentManager, "SpotifyStatusDialog")
    }

    companion object {
        private const val EXTRA_DISPLAY_OPTION = "extra_display_option"
        /**
         * isPlaybackActivityResult compares against this code, so callers must launch with this
         * same value.
         */
        const val REQUEST_CODE = 9278

        private val LOG_TAG = MusicPlaybackActivity::class.java.simpleName

        @JvmStatic
        fun isPlaybackActivityResult(requestCode: Int): Boolean {
            return requestCode == REQUEST_CODE
        }

        @JvmStatic
        fun handleActivityResult(resultCode: Int, data: Intent?) {
            // Only an OK result that carries data is acted on.
            if (Activity.RESULT_OK == resultCode && data != null) {
                val displayOption: DisplayOption? = data.getParcelableExtra(EXTRA_DISPLAY_OPTION)
                when (displayOption) {
                    is DisplayOption.Educate -> {
                        val trackIndex = displayOption.trackIndex
                        // A missing staged queue or info makes both lookups null, which leads to
                        // the error log below instead of playback.
                        val stagedTrack: CoreTrack? = playerX.stagedQueue?.info?.getTrack(trackIndex)
                        val stagedAttributes: LineupAttributes? = playerX.stagedQueue?.info?.attributes

                        if (stagedTrack != null && stagedAttributes != null) {
                            // The start index is replaced only when it differs. For example,
                            // startIndex 0 with trackIndex 3 becomes a copy with startIndex 3,
                            // while trackIndex 0 reuses the same attributes.
                            val newAttributes = if (trackIndex != stagedAttributes.startIndex) {
                                stagedAttributes.copy(startIndex = trackIndex)
                            } else {
                                stagedAttributes
                            }

                            playerX.startStaged(newAttributes, playOnStart = true)

                            // Music tracks move both the current playback and the queue's provider
                            // override to the preferred music provider.
                            if (stagedTrack.isMusicTrack) {
                                val preferredProviderId = playerX.platformConfig.getPreferredMusicProviderId()
                                playerX.mediaControls.switchPlayingProvider(preferredProviderId)
                                playerX.queueControls.overridePlaybackMediaProviderId(preferredProviderId)
                            }
                        } else {
                            Log.e(LOG_TAG, "Unable to find staged info to play")
                        }
                    }

                    is DisplayOption.SpotifyStatus -> {}

                    else -> {}
                }
            }
        }

        @JvmStatic
        fun newIntent(context: Context, displayOption: DisplayOption): Intent {
            val intent = Intent(context, MusicPlaybackActivity::class.java)
            intent.putExtra(EXTRA_DISPLAY_OPTION, displayOption)
            return intent
        }

        /**
         * This companion-level instance is separate from the activity field and lets the static
         * handleActivityResult reach the player without an activity instance.
         */
        private val playerX = HoundApplication.getGraph2().houndPlayerX
    }
}
