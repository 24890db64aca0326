/*
 * Renders the recently played car widget by observing its view model's modelLd. A loading status
 * shows the loading view, success with data fills in the title and a fresh tile adapter, and an
 * error or null data hides the widget. bind starts observing only when both a lifecycle owner and
 * a view model are set. reset removes the observer and shows the widget again, so a recycled
 * holder starts clean.
 */
package com.landarix.android.two.experience.incar.widget.recentlyplayed

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.landarix.android.R
import com.landarix.android.two.experience.incar.log.CarWidgetLogEvent
import com.landarix.android.two.experience.incar.log.getCarWidgetDisplay
import com.landarix.android.two.experience.incar.log.logCarMediaTileTap
import com.landarix.android.two.experience.incar.widget.CarWidgetVh
import com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles.RecentlyPlayedAdapter
import com.miderio.android.components.extensions.setTouchSensitivity
import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class RecentlyPlayedCarWidgetVh(
    itemView: View
) : CarWidgetVh<RecentlyPlayedCarWidgetVm>(itemView) {
    val title: TextView by lazy { itemView.findViewById<TextView>(R.id.title) }
    val recyclerView: RecyclerView by lazy { itemView.findViewById<RecyclerView>(R.id.recycler_view) }
    val loadingView: View by lazy { itemView.findViewById<View>(R.id.loading_view) }

    /**
     * Kept as a field so that reset can remove the same instance that bind registered.
     */
    private val observer = Observer<ModelResponse<*>> { model ->
        when (model.status) {
            ModelResponse.Status.ERROR -> hideWidget()
            ModelResponse.Status.SUCCESS -> {
                val data = model.data as RecentCarMedia?
                if (data != null) {
                    loadingView.gone()
                    title.text = data.title

                    recyclerView.setTouchSensitivity(0)
                    // A new adapter is built on each success. Its tap callback logs the tile
                    // position and type, and passes a deep link only for the "SpotifyConnect"
                    // type.
                    recyclerView.adapter = RecentlyPlayedAdapter { position, type ->
                        logCarMediaTileTap(
                            viewModel?.loggerInfo,
                            position,
                            type,
                            if (type == "SpotifyConnect") "hound://spotify/connect" else null
                        )
                    }.also {
                        it.submitList(data.mediaTiles)
                    }
                } else {
                    hideWidget()
                }
            }
            else -> loadingView.show()
        }
    }

    override fun bind() {
        lifecycleOwner?.let { owner ->
            viewModel?.modelLd?.observe(owner, observer)
        }
    }

    override fun reset() {
        viewModel?.modelLd?.removeObserver(observer)
        showWidget()
    }

    /**
     * Computed from the current view model on each access, so it reflects whatever model is bound
     * at that moment.
     */
    override val displayLogEvent: CarWidgetLogEvent get() {
        return getCarWidgetDisplay(
            loggerInfo = viewModel?.loggerInfo,
            widgetType = viewModel?.model?.type
        )
    }
}
