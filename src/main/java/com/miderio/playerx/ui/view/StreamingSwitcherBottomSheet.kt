/*
 * Bottom sheet that lists the providers the now-playing track can be played from and switches
 * playback to the one tapped. playerProvider supplies the PlayerManager and must be set before
 * onCreate, where the state listener is registered; without it the list is empty and taps do
 * nothing. The list is built in onCreateView and filled in onViewCreated. The sheet closes on a
 * tap, when it is hidden, or when the player completes, errors or unloads a track.
 */
package com.miderio.playerx.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.miderio.android.components.widget.RoundedBottomSheetDialogFragment
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.playback.MediaPlayerStateListener
import com.miderio.playerx.ui.PlayerProvider
import com.miderio.playerx.ui.R
import com.miderio.playerx.ui.logging.PlayerUiEventLogger

open class StreamingSwitcherBottomSheet : RoundedBottomSheetDialogFragment() {

    var playerProvider: PlayerProvider? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var streamAdapter: StreamSwitchAdapter
    val playerManager: PlayerManager?
        get() = playerProvider?.playerManager

    /**
     * Builds a new logger on every read; it is null while playerProvider is unset.
     */
    val uiEventLogger: PlayerUiEventLogger?
        get() = playerProvider?.run { PlayerUiEventLogger(playerLogger, playerManager) }

    /**
     * Starts at -1, which no sheet state equals, so the first state change is always handled.
     */
    var lastState: Int? = -1

    /**
     * Open so subclasses can supply other rows; a missing manager, track or provider list yields
     * an empty list.
     */
    open fun getListItems(): List<ProviderId> {
        return playerManager?.nowPlayingMedia?.value?.track?.providersAvailableForPlayback.orEmpty()
    }

    override fun getTheme() = R.style.StreamingRoundedBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerManager?.playerStateAdapter?.addListener(playerStateListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.streaming_switcher_bottom_sheet, container, false)

        recyclerView = rootView.findViewById(R.id.recycler)
        streamAdapter = StreamSwitchAdapter(playerManager)
        streamAdapter.setClickListener(object : StreamSwitchAdapter.ItemClickListener {
            override fun onItemClick(item: ProviderId) {
                this@StreamingSwitcherBottomSheet.onItemClick(item)
            }
        })

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = streamAdapter

        return rootView
    }

    /**
     * Removes the listener added in onCreate, so the manager stops calling back into a destroyed
     * fragment.
     */
    override fun onDestroy() {
        playerManager?.playerStateAdapter?.removeListener(playerStateListener)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        streamAdapter.updateItems(getListItems())
    }

    override fun onDialogShown(bottomSheetBehavior: BottomSheetBehavior<FrameLayout>) {
        super.onDialogShown(bottomSheetBehavior)
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            // Repeated reports of the same state are ignored. A move to STATE_HIDDEN, for example
            // after a swipe down, runs onSheetDismissed once.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (lastState == null || lastState != newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        onSheetDismissed()
                    }
                    lastState = newState
                }
            }
        })
    }

    /**
     * Asks the player to switch provider and then closes the sheet; subclasses may override this.
     */
    open fun onItemClick(item: ProviderId) {
        playerManager?.mediaControls?.switchPlayingProvider(item)
        dismiss()
    }

    open fun onSheetDismissed() {
        dismiss()
    }

    /**
     * Player events can arrive after the fragment has saved its state, where dismiss() would
     * throw, so these handlers close the sheet with dismissAllowingStateLoss.
     */
    private val playerStateListener = object : MediaPlayerStateListener {
        override fun onCompleted(coreTrack: CoreTrack) {
            dismissAllowingStateLoss()
        }

        override fun onError(cause: String) {
            dismissAllowingStateLoss()
        }

        override fun onUnload(coreTrack: CoreTrack) {
            dismissAllowingStateLoss()
        }
    }
}
