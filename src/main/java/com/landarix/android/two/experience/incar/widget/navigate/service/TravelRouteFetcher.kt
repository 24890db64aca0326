/*
 * Turns a navigate car widget's stored query into a route by running an asynchronous text search
 * and reporting the outcome to a Callback. fetch builds the search from the application graph's
 * context, sets the widget's query, attaches a raw-response listener, then starts it. The listener
 * parses the raw response into a HoundifyResult and looks only at the first command result,
 * dispatching on its command kind. Successful paths build a NavigateRoute from the widget's label
 * and image plus server directions; failures, aborts and unrecognised results report ERROR or
 * CANCELED with a null route.
 */
package com.landarix.android.two.experience.incar.widget.navigate.service

import android.util.Log

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.error.kind.ErrorKind
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.miderio.android.components.model.ModelResponse
import com.landarix.android.two.experience.incar.widget.navigate.model.NavigateCarWidget
import com.landarix.android.two.experience.incar.widget.navigate.model.NavigateRoute
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.search.adhoc.AdhocSearcher
import com.landarix.android.two.search.builder.AppRequestInfoFactory
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.HoundMapper
import com.landarix.core.model.map.ShowDirections
import com.landarix.core.two.error.ErrorModel

/**
 * Class responsible for fetching the route of a navigate car widget by running its
 * Houndify query and reporting the resulting route to the callback.
 */
class TravelRouteFetcher(val callback: Callback) {

    companion object {
        private val TAG = TravelRouteFetcher::class.java.simpleName
    }

    /**
     * Returns as soon as the search starts; the result reaches callback later through the
     * listener, which captures carWidget so the route can carry its destination label and image
     * URL.
     */
    fun fetch(carWidget: NavigateCarWidget) {
        val component = HoundApplication.getGraph()
        val houndifyRequestBuilder = AppRequestInfoFactory.create(component.context)
        val adhocSearch = AdhocSearcher.TextSearchAsync(houndifyRequestBuilder)
        adhocSearch.setQuery(carWidget.houndifyQuery)
        adhocSearch.setListener(object : AsyncTextSearch.RawResponseListener {
            override fun onError(ex: Exception, info: VoiceSearchInfo) {
                callback.onFetched(ModelResponse.Status.ERROR, null)
            }

            override fun onAbort(info: VoiceSearchInfo) {
                callback.onFetched(ModelResponse.Status.CANCELED, null)
            }

            override fun onResponse(rawResponse: String, info: VoiceSearchInfo) {
                val houndifyResult = HoundMapper.get().read<HoundifyResult>(rawResponse, HoundifyResult::class.java)

                // Only index 0 is examined, so later command results are ignored; no first result
                // means ERROR.
                val commandResult = houndifyResult.getResult(0)
                if (commandResult != null) {
                    // Information results read directions from the first nugget, map results from
                    // the "NativeData" extra, and error results are checked for an unknown-address
                    // case; any other kind ends as ERROR.
                    when (CommandKind.parse(commandResult.commandKind)) {
                        CommandKind.InformationCommand -> onInformationResponse(commandResult)
                        CommandKind.MapCommand -> onMapResponse(commandResult)
                        CommandKind.ErrorCommand -> onErrorResponse(commandResult)
                        else -> onUnhandledResponse()
                    }

                } else {
                    callback.onFetched(ModelResponse.Status.ERROR, null)
                }
            }

            private fun onInformationResponse(commandResult: HoundCommandResult) {
                val model = NuggetUtil.getModel(commandResult, 0, ShowDirections::class.java)
                onModelResponse(model as ShowDirections)
            }

            private fun onMapResponse(commandResult: HoundCommandResult) {
                // A missing "NativeData" extra is handled like an unrecognised command, so the
                // callback gets ERROR with no route.
                val model = commandResult.getExtra("NativeData", ShowDirections::class.java)

                if (model == null) {
                    onUnhandledResponse()

                } else {
                    onModelResponse(model)
                }
            }

            // The route mixes widget data (label, image) with server data (destination map
            // location spec, navigation method).
            private fun onModelResponse(showDirections: ShowDirections) {
                val model = NavigateRoute().apply {
                    this.label = carWidget.destination
                    this.imageUrl = carWidget.imageUrl
                    this.destination = showDirections.destinationMapLocationSpec
                    this.navigationMethod = showDirections.navigationMethod
                }
                callback.onFetched(ModelResponse.Status.SUCCESS, model)

                Log.d(TAG, "fetchRoute: finished fetching route successfully.")
            }

            // The error command is read as an ErrorModel; an unknown-address error still reports
            // SUCCESS, while every other error reports ERROR with null.
            private fun onErrorResponse(commandResult: HoundCommandResult) {
                val errorModel = HoundMapper.get().read(commandResult, ErrorModel::class.java)

                if (isUnknownAddressErrorResponse(errorModel)) {
                    // Unknown address: report a route with only the widget's label and image
                    val fallbackModel = NavigateRoute().apply {
                        this.label = carWidget.destination
                        this.imageUrl = carWidget.imageUrl
                    }
                    callback.onFetched(ModelResponse.Status.SUCCESS, fallbackModel)

                } else {
                    callback.onFetched(ModelResponse.Status.ERROR, null)

                    Log.d(TAG, "fetchRoute: finished fetching route successfully.")
                }
            }

            private fun onUnhandledResponse() {
                callback.onFetched(ModelResponse.Status.ERROR, null)
            }

            // True only when the error kind is NoData or UserMemoryNotSet and the expected command
            // kind parses to MapCommand; for example NoData expecting a map command gives true,
            // while NoData expecting any other kind gives false.
            private fun isUnknownAddressErrorResponse(errorModel: ErrorModel): Boolean {
                return when (ErrorKind.parse(errorModel)) {
                    ErrorKind.NoData, ErrorKind.UserMemoryNotSet -> {
                        val errorData = errorModel.errorData
                        CommandKind.parse(errorData?.expectedCommandKind) == CommandKind.MapCommand
                    }

                    else -> {
                        false
                    }
                }
            }

        })
        adhocSearch.build().start()
    }

    /**
     * SUCCESS is reported together with a route; ERROR and CANCELED are reported with a null
     * route.
     */
    interface Callback {
        fun onFetched(status: ModelResponse.Status,
                      model: NavigateRoute?)
    }
}
