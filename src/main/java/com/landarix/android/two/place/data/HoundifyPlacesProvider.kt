package com.landarix.android.two.place.data

import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.geocode.updateCoordinatesWith
import com.landarix.android.two.place.data.cache.HoundifyPlacesCache
import com.landarix.android.two.place.extension.fetchGeocodedAddress
import com.landarix.android.two.place.extension.isUnknownAddress
import com.landarix.android.two.place.model.HoundifyPlace
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.search.adhoc.executeSurrogateSearch
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.core.model.common.MapLocationSpec
import com.landarix.core.two.error.ErrorModel
import com.landarix.core.two.local.MapModel
import com.miderio.android.components.model.ModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolves a place to a map location, answering from the cache when possible and storing server
 * results back into it.
 */
class HoundifyPlacesProvider internal constructor(
    private val cache: HoundifyPlacesCache? = null
) {

    suspend operator fun get(
        houndifyPlace: HoundifyPlace,
        source: String
    ): ModelResponse<MapLocationSpec> = withContext(Dispatchers.IO) {

        val getQuery = houndifyPlace.getQuery
        if (getQuery.isNullOrEmpty()) {
            return@withContext getError("Failed to retrieve ${houndifyPlace.display}. No query defined.")
        }

        cache?.run {
            // A cached entry wins even when its value is null, for example after a delete or an
            // unknown-address error. In that case success is returned with a null location and no
            // request is made.
            if (contains(houndifyPlace)) {
                return@withContext ModelResponse.success(get(houndifyPlace))
            }
        }

        val houndCommandResult = executeSurrogateSearch(
            getQuery,
            source
        )?.getResult(0) ?: return@withContext getError("No CommandResult found")

        // MapCommand yields a location, and ErrorCommand may update the cache but always yields
        // null. Every other kind also yields null, which becomes an error below.
        val mapLocationSpec = when (CommandKind.parse(CommandUtil.getDomainCommand(houndCommandResult).commandKind)) {
            CommandKind.MapCommand -> onMapResponse(houndCommandResult)
            CommandKind.ErrorCommand -> onErrorResponse(houndifyPlace, houndCommandResult)
            else -> null
        }

        if (mapLocationSpec == null) {
            return@withContext getError("Unexpected response from server.")
        }

        // Only non-null locations reach this point. Null entries are written by onErrorResponse
        // instead.
        cache?.set(houndifyPlace, mapLocationSpec)

        return@withContext ModelResponse.success(mapLocationSpec)
    }

    private fun getError(msg: String) = ModelResponse.error(msg, null)

    /**
     * Takes the first location from the NativeData MapModel extra. When its coordinates are
     * approximate, they are replaced with a locally geocoded address if one is found; otherwise
     * the approximate spec is returned unchanged.
     */
    private fun onMapResponse(houndCommandResult: HoundCommandResult?): MapLocationSpec? =

        houndCommandResult?.getExtra("NativeData", MapModel::class.java)
            ?.mapLocationSpecs
            ?.firstOrNull()
            ?.let { mapLocationSpec ->

                if (!mapLocationSpec.coordinatesAreApproximate) {
                    // just return
                    return@let mapLocationSpec
                }

                // coordinates are approximate, so the result from Houndify
                // was most likely geocoded. Do it ourselves so that the
                // address / city is set.
                val address = mapLocationSpec.fetchGeocodedAddress()

                // The address may not be properly geocoded by us either,
                // but return it and update cache
                if (address != null) {
                    mapLocationSpec.updateCoordinatesWith(address)
                }

                mapLocationSpec
            }

    /**
     * Always returns null, so the caller reports an error. The purpose is the side effect of
     * caching null for unknown addresses so the same lookup is not repeated.
     */
    private fun onErrorResponse(
        houndifyPlace: HoundifyPlace,
        houndCommandResult: HoundCommandResult
    ): MapLocationSpec? {
        houndCommandResult
            .let {
                // TODO using this impl bypasses gif creation.
                // parse our own response and set gifUrl?
                HoundifyMapper.get().read(houndCommandResult, ErrorModel::class.java)!!
            }
            .also { errorModel ->

                if (errorModel.isUnknownAddress()) {
                    // houndify doesn't recognize the address.
                    // Update cache to reflect this. Typically means
                    // passing in a city name like "Los Angeles" which
                    // is not a valid address.
                    cache?.set(houndifyPlace, null)
                }
            }

        return null
    }

    companion object {
        internal val LOG_TAG = HoundifyPlacesProvider::class.java.simpleName
    }

}
