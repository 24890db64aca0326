/*
 * Shows a top-songs chart as an in-car widget tile by observing the view model's chart LiveData.
 * Each update switches the tile: a loading view while waiting, a track list on success, and the
 * whole widget hidden on error. bind must run once the lifecycle owner and view model are set.
 * reset detaches the observer and makes the widget visible again, so a reused holder starts clean.
 */
package com.landarix.android.two.experience.incar.widget.topsongs

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.landarix.android.R
import com.landarix.android.two.experience.incar.log.CarWidgetLogEvent
import com.landarix.android.two.experience.incar.log.getCarWidgetDisplay
import com.landarix.android.two.experience.incar.log.logCarTileTap
import com.landarix.android.two.experience.incar.widget.CarWidgetVh
import com.landarix.android.two.experience.incar.widget.topsongs.adapter.TopSongsAdapter
import com.landarix.android.two.playerx.music.MusicTrack
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.two.music.HoundMusicCharts
import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

import java.util.Date
import java.util.UUID

class TopSongsCarWidgetVh(itemView: View) : CarWidgetVh<TopSongsCarWidgetVm>(itemView) {

    val title by lazy {
        itemView.findViewById<TextView>(R.id.title)
    }

    val recyclerView by lazy {
        itemView.findViewById<RecyclerView>(R.id.recycler_view)
    }

    val loadingView by lazy {
        itemView.findViewById<View>(R.id.loading_view)
    }

    /**
     * The title text is fixed, so it is set once at construction; the lazy lookup resolves the
     * view from itemView on first use.
     */
    init {
        title.setText(R.string.widget_top_songs)
    }

    /**
     * Without a lifecycle owner nothing is observed, so the holder gets no updates until bind runs
     * again with one.
     */
    override fun bind() {
        val owner = lifecycleOwner
        if (owner != null) {
            viewModel
                ?.modelLd
                ?.observe(owner, observer)
        }
    }

    /**
     * showWidget undoes a hideWidget left from an earlier ERROR, so a recycled holder does not
     * stay hidden.
     */
    override fun reset() {
        viewModel
            ?.modelLd
            ?.removeObserver(observer)

        showWidget()
    }

    /**
     * Kept as one field so reset removes the exact instance that bind registered; a fresh lambda
     * each time could never be removed.
     */
    private val observer = Observer<ModelResponse<HoundMusicCharts>> { onModelChanged(it) }
    private fun onModelChanged(model: ModelResponse<HoundMusicCharts>) {
        // ERROR hides the widget, SUCCESS fills the list and hides the loading view, and every
        // other status shows the loading view.
        when (model.status) {
            ModelResponse.Status.ERROR -> {
                hideWidget()
            }
            ModelResponse.Status.SUCCESS -> {
                val vm = this.viewModel ?: return
                val recyclerView = this.recyclerView

                // Reads viewModel at tap time, so the log uses whichever view model is bound when
                // the tile is tapped.
                val tileTapped = { pos: Int ->
                    logCarTileTap(viewModel?.loggerInfo, viewModel?.model?.type, pos)
                }

                // A new adapter is built on every SUCCESS, so the list is replaced rather than
                // diffed against the previous result.
                val adapter = TopSongsAdapter(vm.houndifyQuery, tileTapped)
                // If data or tracks is null nothing is submitted, but the empty adapter is still
                // attached and the loading view is hidden.
                model.data
                    ?.tracks
                    ?.map {
                        // Each track gets a random id and the current time, so the same chart
                        // entry yields a new identity on each success.
                        val resultIdentity = ResultIdentity(UUID.randomUUID(), Date())
                        MusicTrack(it, resultIdentity = resultIdentity)
                    }
                    ?.let {
                        adapter.submitList(it)
                    }

                recyclerView.adapter = adapter

                loadingView.gone()
            }
            else -> {
                loadingView.show()
            }
        }
    }

    override val displayLogEvent: CarWidgetLogEvent get() =
        getCarWidgetDisplay(viewModel?.loggerInfo, viewModel?.model?.type)
}
