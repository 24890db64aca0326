/*
 * Builds the recently played media tile list in a background coroutine and publishes it through
 * the given LiveData: first a loading state, then a success carrying the tiles, the caller's
 * identity and the autoPlay flag. Local lineups come from the recently-played store. The car
 * manifest is fetched blocking on the IO dispatcher, and its recently played widget, if present,
 * supplies server tiles to pad the list. The work runs in GlobalScope, so it is tied to no
 * lifecycle; only the returned Job can cancel it.
 */
package com.landarix.android.two.screen.chat.helper

import androidx.lifecycle.MutableLiveData
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.clientmatch.model.RecentlyPlayedApiData
import com.landarix.android.two.experience.incar.widget.recentlyplayed.createTilesFromManifest
import com.landarix.android.two.experience.incar.widget.recentlyplayed.createTilesFromPlayedLineups
import com.landarix.android.two.experience.incar.widget.recentlyplayed.model.RecentlyPlayedCarWidget
import com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles.CarMediaTile
import com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles.CarPlayMediaTile
import com.landarix.android.two.playerx.recentlyplayed.PlayedLineup
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.miderio.android.components.model.ModelResponse
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@OptIn(DelicateCoroutinesApi::class)
object RecentlyPlayedBridge {

    /**
     * The caller owns modelLd and observes it for the loading and then the success value; identity
     * and autoPlay are copied unchanged into the posted data.
     */
    fun fetchRecentlyPlayedItems(
        modelLd: MutableLiveData<ModelResponse<RecentlyPlayedApiData>>,
        identity: ResultIdentity,
        autoPlay: Boolean
    ): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs on an IO thread; the value is delivered to
            // observers on the main thread.
            modelLd.postValue(ModelResponse.loading<RecentlyPlayedApiData>(null))
            val configProxy = HoundApplication.graph.config
            val numberOfLocalTiles = configProxy.numberOfSearchListItemsToDisplay
            val recentlyPlayedCategory = HoundApplication.graph2.recentlyPlayed
            val recentLineups: List<PlayedLineup> = recentlyPlayedCategory.getLineups(-1)
            val manifestProvider = HoundApplication.graph2.carManifestProvider
            // This blocks the coroutine's IO thread until the manifest result is available.
            val mrCarManifest = manifestProvider.fetchBlocking(null, null, false)

            // Normalizes the manifest result. SUCCESS with null data becomes an error with no
            // manifest. Any other status keeps whatever manifest came along, with its message or a
            // fallback text.
            val response = when (mrCarManifest.status) {
                ModelResponse.Status.SUCCESS ->
                    mrCarManifest.data?.let { ModelResponse.success(it.manifest) }
                        ?: ModelResponse.error(
                            "NULL car manifest received",
                            null
                        )
                else -> mrCarManifest.message?.let {
                    ModelResponse.error(
                        it,
                        mrCarManifest.data?.manifest
                    )
                }
                    ?: ModelResponse.error(
                        "NULL car manifest received",
                        mrCarManifest.data?.manifest
                    )
            }

            val mediaTileList: List<CarMediaTile>
            // data is non-null whenever a manifest object exists, whatever the status, so an error
            // that still carries a manifest can supply server tiles.
            val carManifest = response.data
            val widgetList = carManifest?.widgets
            // Takes the first widget whose origin is a RecentlyPlayedCarWidget; if there is none,
            // the safe cast leaves null and only local tiles are used.
            val mediaCarManifestWidget = widgetList
                ?.firstOrNull { it.origin is RecentlyPlayedCarWidget }
                ?.origin as? RecentlyPlayedCarWidget
            // For example, with a limit of 6 and 6 local lineups, the manifest is ignored; all
            // local lineups become tiles here, without trimming.
            if (recentLineups.size >= numberOfLocalTiles || mediaCarManifestWidget == null) {
                mediaTileList = createTilesFromPlayedLineups(recentLineups)
            } else {
                //generate media tiles from manifest
                val serverMediaTiles = createTilesFromManifest(mediaCarManifestWidget)
                // remove duplicate items from server list
                val itemsFromServer = serverMediaTiles
                    .filter { sItem ->
                        recentLineups.none {
                            // A server tile counts as a duplicate only if it is a CarPlayMediaTile
                            // matching a lineup on both logging type and title; other tile kinds
                            // are always kept.
                            sItem is CarPlayMediaTile
                                    && sItem.loggingType == it.lineupType.loggingName
                                    && sItem.title == it.headline
                        }
                    }
                    .toMutableList()
                //generate media list from local db
                val localDbPlayedItems: List<CarMediaTile> =
                    createTilesFromPlayedLineups(recentLineups)
                // take server list data for remaining space
                val remainSize = numberOfLocalTiles - localDbPlayedItems.size
                // For example, a limit of 6 with 2 local tiles gives remainSize 4, so the first 4
                // deduplicated server tiles are appended after the local ones.
                val lastItems =
                    itemsFromServer.subList(0, minOf(remainSize, itemsFromServer.size))
                // add combined lists
                mediaTileList = localDbPlayedItems + lastItems
            }

            // Success is posted even when the manifest fetch failed; a failure only means no
            // server tiles were added.
            val recentlyPlayedApiData: RecentlyPlayedApiData? =
                RecentlyPlayedApiData().also {
                    it.itemList = mediaTileList
                    it.identity = identity
                    it.autoPlay = autoPlay
                }
            modelLd.postValue(ModelResponse.success(recentlyPlayedApiData))
        }


    }
}
