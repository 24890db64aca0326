/*
 * Turns a list of wrapped car widgets into RecyclerView rows and ties each row to a view model.
 * The type string of each item is parsed into an InCarWidgetType. That entry's index serves as the
 * view type, and the view type picks both the layout and the view holder class. On bind, the
 * holder is reset first. Then a view model keyed by the widget id is fetched, initialized with the
 * item and the logger info, handed to the holder, and the holder's display log event is saved for
 * a later logDisplay call. Refreshable view models start refreshing only after their holder is
 * bound.
 */
package com.landarix.android.two.experience.incar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter

import com.landarix.android.two.experience.incar.InCarWidgetType.*
import com.landarix.android.two.experience.incar.log.CarWidgetLogEvent
import com.landarix.android.two.experience.incar.log.InCarLoggerInfo
import com.landarix.android.two.experience.incar.model.CarWidget
import com.landarix.android.two.experience.incar.model.ext.CarWidgetExt
import com.landarix.android.two.experience.incar.refresh.RefresherFactory
import com.landarix.android.two.experience.incar.widget.CarWidgetVh
import com.landarix.android.two.experience.incar.widget.CarWidgetVm
import com.landarix.android.two.experience.incar.widget.RefreshableCarWidgetVm
import com.landarix.android.two.experience.incar.widget.deeplink.DeeplinkCarWidgetVh
import com.landarix.android.two.experience.incar.widget.deeplink.DeeplinkCarWidgetVm
import com.landarix.android.two.experience.incar.widget.navigate.NavigateCarWidgetVh
import com.landarix.android.two.experience.incar.widget.navigate.NavigateCarWidgetVm
import com.landarix.android.two.experience.incar.widget.navigate.model.NavigateCarWidget
import com.landarix.android.two.experience.incar.widget.recentlyplayed.RecentlyPlayedCarWidgetVh
import com.landarix.android.two.experience.incar.widget.recentlyplayed.RecentlyPlayedCarWidgetVm
import com.landarix.android.two.experience.incar.widget.recentlyplayed.model.RecentlyPlayedCarWidget
import com.landarix.android.two.experience.incar.widget.spotify.SpotifyCarWidgetVh
import com.landarix.android.two.experience.incar.widget.spotify.SpotifyCarWidgetVm
import com.landarix.android.two.experience.incar.widget.template.TemplateCarWidgetVh
import com.landarix.android.two.experience.incar.widget.template.TemplateCarWidgetVm
import com.landarix.android.two.experience.incar.widget.topsongs.TopSongsCarWidgetVh
import com.landarix.android.two.experience.incar.widget.topsongs.TopSongsCarWidgetVm

class InCarWidgetAdapter(
    private val viewModelProvider: ViewModelProvider,
    private val loggerInfo: InCarLoggerInfo
) : ListAdapter<CarWidgetExt<CarWidget>, CarWidgetVh<*>>(CarWidgetExt.DIFF_CALLBACK) {

    /**
     * Fallback pair for types that have no dedicated holder. bind has no branch for this holder,
     * so no view model is fetched for it.
     */
    companion object {
        private class NotSupportedCarWidgetVh(itemView: View) :
            CarWidgetVh.Companion.NoOpCarWidgetVh<NotSupportedCarWidgetVm>(itemView)
        private class NotSupportedCarWidgetVm : CarWidgetVm<CarWidget>()
    }

    /**
     * Grows by one event on every bind, including rebinds of the same position. logDisplay reads
     * it.
     */
    private val displayEvents = mutableListOf<CarWidgetLogEvent>()

    /**
     * Parsing ignores case, so "navigate" gives NAVIGATE at index 3. A null or unknown type gives
     * NOT_SUPPORTED at index 6.
     */
    override fun getItemViewType(position: Int) =
        InCarWidgetType.run {
            values().indexOf(parse(getItem(position).type))
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarWidgetVh<*> {
        // Reverses getItemViewType by indexing values() with the same ordering.
        val inCarWidgetType = InCarWidgetType.values()[viewType]
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(
            inCarWidgetType.layoutResId,
            parent,
            false
        )

        // TOP_SONGS, SPOTIFY_PLAYLISTS and RECENTLY_PLAYED share one layout but get different
        // holders. Any other type, including NOT_SUPPORTED, gets the fallback holder.
        return when (inCarWidgetType) {
            TOP_SONGS -> TopSongsCarWidgetVh(view)
            SPOTIFY_PLAYLISTS -> SpotifyCarWidgetVh(view)
            RECENTLY_PLAYED -> RecentlyPlayedCarWidgetVh(view)
            NAVIGATE -> NavigateCarWidgetVh(view)
            TEMPLATE -> TemplateCarWidgetVh(view)
            DEEPLINK -> DeeplinkCarWidgetVh(view)
            else -> NotSupportedCarWidgetVh(view)
        }
    }

    override fun onBindViewHolder(holder: CarWidgetVh<*>, position: Int) {
        // Resetting before binding clears whatever a recycled holder kept from the widget it
        // showed before.
        reset(holder)
        bind(holder, position)
    }

    private fun reset(holder: CarWidgetVh<*>) {
        holder.reset()
        holder.postReset()
    }

    private fun bind(holder: CarWidgetVh<*>, position: Int) {
        // Keying the view model by widget id means the same widget gets the same view model back
        // when it is rebound. Each branch runs the same steps in order: initialize, preBind, bind,
        // then collect the display event.
        val vm = when (holder) {
            is TopSongsCarWidgetVh -> {
                val widgetExt = getItem(position)

                viewModelProvider
                    .get(widgetExt.id, TopSongsCarWidgetVm::class.java)
                    .apply {
                        initialize(widgetExt, loggerInfo)
                        holder.preBind(this)
                        holder.bind()
                        displayEvents += holder.displayLogEvent
                    }
            }
            is SpotifyCarWidgetVh -> {
                val widgetExt = getItem(position)

                viewModelProvider
                    .get(widgetExt.id, SpotifyCarWidgetVm::class.java)
                    .apply {
                        initialize(widgetExt, loggerInfo)
                        holder.preBind(this)
                        holder.bind()
                        displayEvents += holder.displayLogEvent
                    }
            }
            is RecentlyPlayedCarWidgetVh -> {
                val widgetExt = getItem(position)

                viewModelProvider
                    .get(widgetExt.id, RecentlyPlayedCarWidgetVm::class.java)
                    .apply {
                        // The cast is unchecked because the list holds items typed as
                        // CarWidgetExt<CarWidget>.
                        initialize(widgetExt as CarWidgetExt<RecentlyPlayedCarWidget>, loggerInfo)
                        holder.preBind(this)
                        holder.bind()
                        displayEvents += holder.displayLogEvent
                    }
            }
            is NavigateCarWidgetVh -> {
                val widgetExt = getItem(position)

                viewModelProvider
                    .get(widgetExt.id, NavigateCarWidgetVm::class.java)
                    .apply {
                        // Navigate view models also get refreshers. These are built from the
                        // origin's refresh entries, with this view model as the refreshable
                        // target, and entries for which the factory returns null are dropped.
                        initialize(
                            widgetExt as CarWidgetExt<NavigateCarWidget>,
                            loggerInfo,
                            (widgetExt.origin as NavigateCarWidget).refresh
                                .mapNotNull {
                                    RefresherFactory.create(it, refreshable = this)
                                }
                        )
                        holder.preBind(this)
                        holder.bind()
                        displayEvents += holder.displayLogEvent
                    }
            }
            is TemplateCarWidgetVh -> {
                val widgetExt = getItem(position)

                viewModelProvider
                    .get(widgetExt.id, TemplateCarWidgetVm::class.java)
                    .apply {
                        initialize(widgetExt, loggerInfo)
                        holder.preBind(this)
                        holder.bind()
                        displayEvents += holder.displayLogEvent
                    }
            }
            is DeeplinkCarWidgetVh -> {
                val widgetExt = getItem(position)

                viewModelProvider
                    .get(widgetExt.id, DeeplinkCarWidgetVm::class.java)
                    .apply {
                        initialize(widgetExt, loggerInfo)
                        holder.preBind(this)
                        holder.bind()
                        displayEvents += holder.displayLogEvent
                    }
            }
            else -> null
        }

        // For the fallback holder, vm is null, so nothing starts refreshing.
        if (vm is RefreshableCarWidgetVm) {
            vm.startRefreshing()
        }
    }

    /**
     * Logs every collected event in the order the binds happened.
     */
    fun logDisplay() {
        displayEvents.forEach { logEvent ->
            logEvent.doLog()
        }
    }
}
