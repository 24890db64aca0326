/*
 * Shows a playlist's tracks in a vertical list, using a fixed pool of MusicTrackView rows that is
 * built once at construction and sized by the configured number of search list items. bind reveals
 * and fills the first rows up to the track count and hides the rest. bindTrackImage later adds
 * graphics to the rows that are showing, and reset hides and clears every row so the view can be
 * reused.
 */
package com.landarix.android.domain.music.playlist.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.music.view.MusicTrackView
import com.landarix.android.domain.music.view.TrackStyle
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.music.playlist.HoundPlaylist
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class FastTracklistView : LinearLayout {

    /**
     * The property initializer runs before any constructor body calls initialize, so the pool size
     * is fixed by the time the rows are created.
     */
    private val trackViews = arrayOfNulls<MusicTrackView>(
        HoundApplication.graph.config.numberOfSearchListItemsToDisplay
    )

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initialize(context)
    }

    private fun initialize(context: Context) {
        // The dimension is truncated to whole pixels and used both as outer padding and as the
        // spacing between rows.
        val itemMargin = context.resources.getDimension(R.dimen.two_margin_16).toInt()
        orientation = VERTICAL
        setPadding(itemMargin, itemMargin, itemMargin, itemMargin)
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = context.getDrawable(R.drawable.two_divider_dark)
        initTrackViews(itemMargin)
    }

    private fun initTrackViews(itemMargin: Int) {
        for (dataIndex in trackViews.indices) {
            // The first row gets no top padding and the last row no bottom padding, so three rows
            // with margin m get paddings (0, m), (m, m) and (m, 0).
            val topOffset = if (dataIndex > 0) itemMargin else 0
            val bottomOffset = if (dataIndex < (trackViews.size - 1)) itemMargin else 0
            val trackView = MusicTrackView(context).apply {
                visibility = GONE
                setPadding(0, topOffset, 0, bottomOffset)
                this@FastTracklistView.addView(this)
            }
            trackViews[dataIndex] = trackView
        }
    }

    fun reset() {
        trackViews.filterNotNull().forEach {
            it.gone()
            it.setOnClickListener(null)
            it.reset()
        }
    }

    /**
     * Tracks beyond the pool size are not shown. With a pool of five and three tracks, rows 0 to 2
     * are bound and rows 3 and 4 are hidden; with eight tracks, only the first five appear.
     */
    fun bind(houndPlaylist: HoundPlaylist, identity: ResultIdentity, trackStyle: TrackStyle) {
        val tracks = houndPlaylist.tracks
        val musicRoster = MusicRoster.of(houndPlaylist, identity)

        trackViews.forEachIndexed { dataIndex, trackView ->
            if (dataIndex >= tracks.size) {
                trackView?.gone()
            } else {
                trackView?.show()
                trackView?.bind(musicRoster, dataIndex, trackStyle)
                // The click handler captures the row index and the roster built for this bind, so
                // a tap highlights that track within this playlist's roster.
                trackView?.setOnClickListener {
                    HoundApplication.graph2.houndPlayerXNav.highlightTrack(dataIndex, musicRoster)
                }
            }
        }
    }

    fun bindTrackImage(houndPlaylist: HoundPlaylist, trackStyle: TrackStyle) {
        val tracks = houndPlaylist.tracks
        trackViews.forEachIndexed { dataIndex, trackView ->
            if (trackView?.isShown == true && dataIndex < tracks.size) {
                val track = tracks[dataIndex]
                trackView.bindGraphic(trackStyle, track)
            }
        }
    }
}
