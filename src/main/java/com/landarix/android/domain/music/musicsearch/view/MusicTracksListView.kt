/*
 * Shows search-result tracks as a fixed pool of MusicTrackView rows under a songs header.
 * initialize creates the pool, sized from the app config, and setting maxRowsDisplayed rebuilds
 * it. bind shows one row per entry in the roster's playback order and hides the rest, and a click
 * on a row opens the full player at that track. reset hides every row and removes its click
 * listener.
 */
package com.landarix.android.domain.music.musicsearch.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.music.view.MusicTrackView
import com.landarix.android.domain.music.view.TrackStyle
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.two.music.HoundMusicBase
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show
import com.miderio.playerx.ui.model.PlayerConfig
import com.miderio.playerx.ui.model.PlayerMode

class MusicTracksListView : MusicListView {

    companion object {
        private val LOG_TAG: String = MusicTracksListView::class.java.simpleName
    }

    /**
     * Reads as the current pool size; assigning it discards all rows and creates new unbound ones,
     * so bind must run again afterwards.
     */
    var maxRowsDisplayed: Int
        get() = trackViews.size
        set(value) { initializeTrackViews(value) }

    private var itemMargin: Int = 0
    /**
     * Assigned in initialize; reading maxRowsDisplayed before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var trackViews: MutableList<MusicTrackView>

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initialize(context: Context) {
        super.initialize(context)

        trackViews = ArrayList()
        // toInt truncates the dimension, so for example 8.75 px becomes 8.
        itemMargin = this.context.resources.getDimension(R.dimen.two_margin_8).toInt()

        title.setText(R.string.music_songs_header)

        val maxTracks = HoundApplication.getGraph().config.numberOfSearchListItemsToDisplay
        initializeTrackViews(maxTracks)
    }

    private fun initializeTrackViews(rowCount: Int) {
        val rows = when {
            // Zero or negative counts yield an empty pool, so bind then shows no rows.
            rowCount <= 0 -> {
                Log.w(LOG_TAG, "initializeTrackViews: cannot init with <0 rows. Defaulting to 0.")
                0
            }

            else -> rowCount
        }

        // Both the list and the container are cleared so rows from an earlier pool are not kept
        // alongside the new ones.
        trackViews.clear()
        views.removeAllViews()

        for (i in 0 until rows) {
            val view = MusicTrackView(context)
            addItemView(view, i, rows)
            trackViews.add(view)
        }
    }

    private fun addItemView(view: View, index: Int, max: Int) {
        // Gaps go only between rows. With three rows the paddings are top 0/bottom m, top m/bottom
        // m and top m/bottom 0, so neighbours are separated by twice itemMargin and the list edges
        // get none.
        view.setPadding(0,
                        if (index > 0) itemMargin else 0,
                        0,
                        if (index < max - 1) itemMargin else 0)
        views.addView(view)
    }

    override fun reset() {
        super.reset()
        trackViews.forEach { view ->
            view.gone()
            view.setOnClickListener(null)
            view.reset()
        }
    }

    fun bind(model: HoundMusicBase?, identity: ResultIdentity, trackStyle: TrackStyle) {
        // If the roster, its lineup or its playback order is null, no row is touched and the rows
        // keep their earlier state.
        MusicRoster.of(model, identity)?.let { roster ->
            roster.lineup?.playbackOrder?.let { playbackOrder ->
                for (i in trackViews.indices) {
                    val view = trackViews[i]
                    // With five rows and three tracks, rows 0 to 2 are shown and rows 3 and 4 are
                    // hidden; with eight tracks only the first five are shown.
                    when {
                        i < playbackOrder.size -> {
                            view.show()
                            view.bind(roster, i, trackStyle)
                            // The listener captures this row's index i, so a click highlights the
                            // matching roster track in full player mode.
                            view.setOnClickListener {
                                val playerXConfig = PlayerConfig(PlayerMode.FULL)
                                HoundApplication.getGraph2()
                                        .houndPlayerXNav
                                        .highlightTrack(i, roster, playerXConfig)
                            }
                        }

                        else -> view.gone()
                    }
                }
            }
        }
    }

}
