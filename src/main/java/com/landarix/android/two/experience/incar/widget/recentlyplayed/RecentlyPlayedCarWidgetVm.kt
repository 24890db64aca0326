/*
 * Builds the recently played widget's tile list on the IO dispatcher and publishes it through
 * modelLd, first as loading and then as success. initialize must run first, because fetch
 * dereferences model with !!. Recently played lineups fill the list first. If there are fewer of
 * them than the configured count, manifest tiles that do not duplicate a lineup pad the list.
 * isFetching turns overlapping fetch requests into no-ops.
 */
package com.landarix.android.two.experience.incar.widget.recentlyplayed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.experience.incar.log.InCarLoggerInfo
import com.landarix.android.two.experience.incar.model.ext.CarWidgetExt
import com.landarix.android.two.experience.incar.widget.CarWidgetVm
import com.landarix.android.two.experience.incar.widget.recentlyplayed.model.RecentlyPlayedCarWidget
import com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles.CarMediaTile
import com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles.CarPlayMediaTile
import com.miderio.android.components.model.ModelResponse

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecentlyPlayedCarWidgetVm : CarWidgetVm<RecentlyPlayedCarWidget>() {
    val modelLd: MutableLiveData<ModelResponse<RecentCarMedia>> = MutableLiveData()
    private val recentlyPlayed = HoundApplication.graph2.recentlyPlayed
    private val isFetching = AtomicBoolean(false)

    fun initialize(
        model: CarWidgetExt<RecentlyPlayedCarWidget>,
        loggerInfo: InCarLoggerInfo
    ) {
        this.model = model
        this.loggerInfo = loggerInfo

        fetch()
    }

    private fun fetch() {
        // While a fetch is still building its list, later calls return without posting anything.
        if (isFetching.get()) return

        isFetching.set(true)
        // postValue is used because the success value is later posted from a background coroutine.
        modelLd.postValue(ModelResponse.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            val widget = model!!.origin

            // Recently played lineups, at most [numberOfRecentTiles].
            val numberOfRecentTiles = HoundApplication.graph.config.numberOfSearchListItemsToDisplay
            val recentLineups = recentlyPlayed.getLineups(numberOfRecentTiles)
            // With a count of 5 and 5 lineups returned, only lineup tiles are shown and the
            // manifest is never read.
            val recentTiles: List<CarMediaTile> = if (recentLineups.size >= numberOfRecentTiles) {
                devLogCat.logD("display only lineup tiles")
                createTilesFromPlayedLineups(recentLineups)

            // Manifest tiles that are different from recent lineups.
            } else {
                // A manifest tile is dropped only when it is a CarPlayMediaTile whose logging type
                // and title both match a recent lineup; tiles of other kinds always survive the
                // filter.
                val manifestTiles = createTilesFromManifest(widget).filter { manifestTile ->
                    recentLineups.none { recentLineup ->
                        manifestTile is CarPlayMediaTile &&
                        (manifestTile.loggingType == recentLineup.lineupType.loggingName &&
                        manifestTile.title == recentLineup.headline)
                    }
                }

                val lineupTiles = createTilesFromPlayedLineups(recentLineups)

                // The number of tiles we can pull from the list of manifest tiles.
                val neededTiles = numberOfRecentTiles - lineupTiles.size
                // With a count of 5, 2 lineup tiles and 7 manifest tiles, 3 are needed and 3 are
                // taken, giving 5 tiles. With only 1 manifest tile, the result has 3 tiles.
                val numberOfManifestTiles = min(neededTiles, manifestTiles.size)

                devLogCat.logD("not enough lineup tiles; pad with $numberOfManifestTiles manifest tiles")
                lineupTiles + manifestTiles.take(numberOfManifestTiles)
            }

            // The flag is cleared before the result is posted, so a fetch triggered by the success
            // update can start right away.
            isFetching.set(false)
            modelLd.postValue(
                ModelResponse.success(
                    RecentCarMedia(
                        title = widget.title,
                        mediaTiles = recentTiles
                    )
                )
            )
        }
    }

    companion object {
        internal val LOG_TAG = RecentlyPlayedCarWidgetVm::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
    }
}
