/*
 * Turns a search query into a NavigateRoute for a widget. fetchNavigateRoute runs on the IO
 * dispatcher, executes houndifyQuery as a surrogate search, takes the first command result and
 * hands it, by command kind, to a handler that pulls out directions or an error. Information and
 * map results both lead to onModelResponse, and an error result gives a route only for an unknown
 * address. A missing search result, command result or route comes back as an error response.
 */
package com.landarix.android.two.experience.incar.widget.navigate.model

import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.geocode.updateCoordinatesWith
import com.landarix.android.two.place.extension.fetchGeocodedAddress
import com.landarix.android.two.place.extension.isUnknownAddress
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.search.adhoc.executeSurrogateSearch
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.map.ShowDirections
import com.landarix.core.two.error.ErrorModel
import com.miderio.android.components.model.ModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface NavigateRouteSource {
    /**
     * Used as the search text; destination and imageUrl are copied onto every route this source
     * builds.
     */
    var houndifyQuery: String
    var destination: String?
    var imageUrl: String?

    suspend fun fetchNavigateRoute(pageName: String): ModelResponse<NavigateRoute> {
        return withContext(Dispatchers.IO) {
            devLog.logD("fetchRoute: from: $pageName, ghost surrogate query: $houndifyQuery")

            val houndifyResult: HoundifyResult? = executeSurrogateSearch(houndifyQuery, pageName)
            // Only the first command result is examined; a null search result or no result at
            // index 0 gives the "No CommandResult found" error.
            houndifyResult?.getResult(0)?.let { commandResult ->
                val commandResultType = CommandKind.parse(
                    CommandUtil.getDomainCommand(commandResult).commandKind
                )

                // Any other command kind gives null, which leads to the "No route found" error.
                val route: NavigateRoute? = when (commandResultType) {
                    CommandKind.InformationCommand -> {
                        onInformationResponse(commandResult)
                    }
                    CommandKind.MapCommand -> {
                        onMapResponse(commandResult)
                    }
                    CommandKind.ErrorCommand -> {
                        onErrorResponse(commandResult)
                    }
                    else -> { null }
                }

                if (route == null) {
                    devLog.logD("fetchRoute: unknown route")
                    getError("No route found for the provided source")
                } else {
                    devLog.logD("fetchRoute: found matching route")
                    ModelResponse.success(route)
                }

            } ?: run { getError("No CommandResult found") }
        }
    }

    private fun getError(msg: String): ModelResponse<NavigateRoute> {
        return ModelResponse.error(msg, null)
    }

    private fun onInformationResponse(commandResult: HoundCommandResult): NavigateRoute? {
        // Information results carry the directions as the model of the first nugget.
        val directions = NuggetUtil.getModel(
            commandResult,
            0,
            ShowDirections::class.java
        )

        return onModelResponse(directions)
    }

    private fun onMapResponse(commandResult: HoundCommandResult): NavigateRoute? {
        // Map results carry the directions in the NativeData extra.
        val directions = commandResult
            .getExtra("NativeData", ShowDirections::class.java)

        return onModelResponse(directions)
    }

    private fun onModelResponse(directions: ShowDirections?): NavigateRoute? {
        val mapLocationSpec = directions?.destinationMapLocationSpec

        return if (directions == null || mapLocationSpec == null) {
            null
        } else {
            // Approximate coordinates are replaced with those of a geocoded address when one is
            // found; if geocoding returns null, the approximate ones are kept.
            if (mapLocationSpec.coordinatesAreApproximate) {
                mapLocationSpec.fetchGeocodedAddress()
                    ?.let { mapLocationSpec.updateCoordinatesWith(it) }
            }

            val route = NavigateRoute()
            route.label = destination
            route.imageUrl = imageUrl
            route.destination = mapLocationSpec
            route.navigationMethod = directions.navigationMethod
            route
        }
    }

    private fun onErrorResponse(commandResult: HoundCommandResult): NavigateRoute? {
        val errorModel = HoundifyMapper.get().read(commandResult, ErrorModel::class.java)!!
        // This route has no destination, so the view model posts it without travel details, and
        // its next refresh runs the full search again.
        return if (errorModel.isUnknownAddress()) {
            val route = NavigateRoute()
            route.label = destination
            route.imageUrl = imageUrl
            route
        } else {
            null
        }
    }

    companion object {
        private val LOG_TAG: String = NavigateRouteSource::class.java.simpleName
        /**
         * Kept in the companion, so one logger is shared by every implementation.
         */
        private val devLog: DevLogCat = DevLogCat(LOG_TAG)
    }
}
