package com.landarix.android.domain.flightstatus

import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.two.flight.FlightStatusResponse
import com.landarix.core.two.flight.SingleFlightStatus

/**
 * Provides common model providers used by the Flight Status Domain.
 */

/**
 * Provides the [FlightStatusResponse] for the given [NuggetIdentity] from the given
 * [HoundifyResult].
 */
fun getFlightStatusResponse(
  identity: NuggetIdentity, searchResult: HoundifyResult
): FlightStatusResponse? {
  // A missing result is passed on as null; the overload below decides what that yields.
  val houndCommandResult = searchResult.getResult(identity)
  return getFlightStatusResponse(identity, houndCommandResult)
}

/**
 * Provides the [FlightStatusResponse] for the given [NuggetIdentity] from the given
 * [HoundCommandResult].
 */
fun getFlightStatusResponse(
  identity: NuggetIdentity, houndCommandResult: HoundCommandResult?
): FlightStatusResponse? {
  // Reads the model cached on the command result rather than parsing it again.
  return NuggetUtil.getCachedModel(houndCommandResult, identity, FlightStatusResponse::class.java)
}

/**
 * Provides the list of [SingleFlightStatus] parsed from the search results
 * in the [FlightStatusResponse].
 */
fun getFlightStatuses(flightStatusResponse: FlightStatusResponse): List<SingleFlightStatus>? {
  // Null here means no search results at all, which callers can tell apart from an empty list.
  val flightStatusSearchResults = flightStatusResponse.flightStatusSearchResults
      ?: return null

  // Flattens every search result's statuses into one list in order, e.g. results with 2 and 3
  // flights give 5 entries.
  val flightStatuses = mutableListOf<SingleFlightStatus>()
  flightStatusSearchResults.forEach { searchResult ->
    flightStatuses.addAll(searchResult.flightStatuses)
  }

  return flightStatuses
}
