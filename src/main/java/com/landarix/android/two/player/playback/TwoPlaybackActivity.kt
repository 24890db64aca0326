/*
 * An activity that hosts either the provider-choice dialog or the Spotify status dialog, chosen by
 * the DisplayOption in its intent. It reports back through a result Intent that carries the same
 * DisplayOption. In Educate mode it observes SpotifyViewModel. A premium or free result swaps the
 * education dialog for SpotifyPlaybackDialog, a confirmation calls
 * PlaybackViewModel.selectionMade, and a failure shows a login error and finishes. Any selection
 * posted by PlaybackViewModel makes the activity return its option and finish. The caller passes
 * the result to handleActivityResult, which for Educate starts the stored track on the preferred
 * provider.
 */
package com.landarix.android.two.player.playback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.activity.AbsDarkModeActivity
import com.landarix.android.two.player.spotify.SpotifyAuthProcessor
import com.landarix.android.two.player.spotify.SpotifyViewModel
import com.miderio.android.components.model.ModelResponse
import com.miderio.platform.PlatformConfig
import com.miderio.playercore.playermgr.PlayerMgr

class TwoPlaybackActivity : AbsDarkModeActivity() {

    /**
     * The private constructor limits subclasses to the nested Educate and SpotifyStatus types. The
     * parcel records the concrete class, so its own CREATOR rebuilds it.
     */
    abstract class DisplayOption private constructor() : Parcelable {

        class Educate : DisplayOption, Parcelable {
            val trackIndex: Int

            constructor(trackIndex: Int) {
                this.trackIndex = trackIndex
            }

            constructor(parcelIn: Parcel) {
                // Must read the same type, in the same order, that writeToParcel writes.
                trackIndex = parcelIn.readInt()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel?, flags: Int) {
                dest?.writeInt(trackIndex)
            }

            companion object {
                @JvmField
                val CREATOR =  object : Parcelable.Creator<Educate> {
                    override fun createFromParcel(source: Parcel) = Educate(source)
                    override fun newArray(size: Int) = Array<Educate?>(size) { null }
                }
            }
        }

        class SpotifyStatus : DisplayOption, Parcelable {
            val premiumUser: Boolean

            constructor(premiumUser: Boolean) {
                this.premiumUser = premiumUser
            }

            constructor(parcelIn: Parcel) {
                // The flag travels as a byte, written as 1 for true and 0 for false; any nonzero
                // byte reads back as true.
                premiumUser = parcelIn.readByte() != 0.toByte()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel?, flags: Int) {
                dest?.writeByte(if (premiumUser) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SpotifyStatus> {
                    override fun createFromParcel(source: Parcel) = SpotifyStatus(source)
                    override fun newArray(size: Int) = Array<SpotifyStatus?>(size) { null }
                }
            }
        }
    }

    private var playbackViewModel: PlaybackViewModel? = null
    private var spotifyViewModel: SpotifyViewModel? = null
    /**
     * Kept so that it can be echoed back in the result Intent.
     */
    private var displayOption: DisplayOption? = null

    companion object {
        private const val EXTRA_DISPLAY_OPTION = "extra_display_option"

        const val REQUEST_CODE = 9278

        /**
         * This creates the Intent that should be used to start this Activity
         */
        @JvmStatic
        fun newIntent(context: Context, displayOption: DisplayOption): Intent {
            val intent = Intent(context, TwoPlaybackActivity::class.java)
            intent.putExtra(EXTRA_DISPLAY_OPTION, displayOption)
            return intent
        }

        @JvmStatic
        fun handleActivityResult(resultCode: Int, data: Intent?) {
            // Only successful results that carry data are acted on; a cancel or a null Intent does
            // nothing.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val option: DisplayOption? = data.getParcelableExtra(EXTRA_DISPLAY_OPTION)
                if (option is DisplayOption.Educate) {
                    // For example, Educate(3) plays track 3 and then switches the queue to the
                    // provider that selectionMade may just have saved.
                    HoundApplication.getGraph2().twoPlayerMgr.mediaControls.play(option.trackIndex)
                    PlayerMgr.getPlayingQueue()?.switchSource(PlatformConfig.getInstance().preferredMediaProvider, true)

                } else if (option is DisplayOption.SpotifyStatus) {
                    // Nothing to do here
                }
            }
        }

        @JvmStatic
        fun isPlaybackActivityResult(requestCode: Int): Boolean {
            return requestCode == REQUEST_CODE
        }
    }

    private val houndifyConnectListener = object : SpotifyAuthProcessor.HoundifyConnectListener {
        override fun connectionStatus(houndifyAuthResult: SpotifyAuthProcessor.HoundifyAuthResult) {
            when (houndifyAuthResult) {
                // Only a connection error closes the activity; this listener ignores every other
                // result.
                SpotifyAuthProcessor.HoundifyAuthResult.ErrorConnecting -> {
                    finish()
                }
                else -> { }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Spotify authorization results go to SpotifyAuthProcessor with the listener, and every
        // other request code gets default handling.
        if (SpotifyAuthProcessor.isSpotifyActivityResult(requestCode)) {
            SpotifyAuthProcessor.handleSpotifyResult(resultCode, data, houndifyConnectListener)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_playback)
        // Sets a default of OK with no data, so closing without a selection reaches
        // handleActivityResult with null data and is ignored.
        setResult(Activity.RESULT_OK)

        initViewModel()

        displayOption = if (intent?.extras != null && intent.extras.containsKey(EXTRA_DISPLAY_OPTION)) {
            intent.getParcelableExtra(EXTRA_DISPLAY_OPTION)
        } else {
            // With no extra, the activity defaults to education and later plays track 0.
            DisplayOption.Educate(0)
        }

        if (displayOption is DisplayOption.Educate) {
            showPlaybackPopup()
        } else if (displayOption is DisplayOption.SpotifyStatus) {
            showSpotifyDialog((displayOption as DisplayOption.SpotifyStatus).premiumUser)
        }
    }

    private fun initViewModel() {
        playbackViewModel = ViewModelProvider(this).get(PlaybackViewModel::class.java)
        playbackViewModel?.selection?.observe(this) {
            // The only value posted is success(true), so any emission returns the result and ends
            // the activity.
            if (it != null) {
                val data = Intent()
                // Echoes the original option so that handleActivityResult knows whether to start
                // playback.
                data.putExtra(EXTRA_DISPLAY_OPTION, displayOption)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    private fun showPlaybackPopup() {
        // This tag is how dismissEducationPopup finds the dialog later.
        TwoPlaybackDialog().show(supportFragmentManager, "TwoPlaybackDialog")

        // Shares the activity-scoped instance with SpotifyPlaybackDialog, so that dialog's
        // userConfirmed call reaches the view model observed here.
        spotifyViewModel = ViewModelProvider(this).get(SpotifyViewModel::class.java)
        spotifyViewModel?.spotifySubscription?.observe(this) {
            when (it?.status) {
                ModelResponse.Status.SUCCESS -> {
                    when (it.data) {
                        SpotifyViewModel.OAuthResult.PremiumUser -> {
                            dismissEducationPopup()
                            showSpotifyDialog(true)
                        }
                        SpotifyViewModel.OAuthResult.FreeUser -> {
                            dismissEducationPopup()
                            showSpotifyDialog(false)
                        }
                        // selectionMade posts a selection, and the observer in initViewModel then
                        // returns the result and finishes.
                        SpotifyViewModel.OAuthResult.Confirmed -> {
                            playbackViewModel?.selectionMade()
                        }
                        else -> { }
                    }
                }
                ModelResponse.Status.LOADING -> { }
                else -> {
                    // Any other status, including a null response, shows an error and finishes
                    // with the default OK result that has no data.
                    SpotifyAuthProcessor.showLoginError(this)
                    finish()
                }
            }
        }
    }

    private fun dismissEducationPopup() {
        // No-op if the dialog is already gone.
        val fragment = supportFragmentManager.findFragmentByTag("TwoPlaybackDialog")
        fragment?.let {
            (fragment as TwoPlaybackDialog).dismiss()
        }
    }

    private fun showSpotifyDialog(premiumUser: Boolean) {
        SpotifyPlaybackDialog.newInstance(premiumUser).show(supportFragmentManager, SpotifyPlaybackDialog.FRAGMENT_TAG)
    }

}
