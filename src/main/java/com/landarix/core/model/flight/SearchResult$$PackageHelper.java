/*
 * Four static methods read or replace the flightStatuses and mostRelevantFlightIndex fields of
 * SearchResult directly on the given instance, without going through its getters and setters. They
 * use a raw List, so element types are not checked here, and a null searchResult throws
 * NullPointerException.
 */
package com.landarix.core.model.flight;

import java.util.List;

/**
 * Gives code outside this package access to the package-private fields of {@link SearchResult}.
 */
public class SearchResult$$PackageHelper {

    public static List accessSearchResult$FG$flightStatuses(SearchResult searchResult) {
        return searchResult.flightStatuses;
    }

    public static Integer accessSearchResult$FG$mostRelevantFlightIndex(SearchResult searchResult) {
        return searchResult.mostRelevantFlightIndex;
    }

    public static void accessSearchResult$FS$flightStatuses(SearchResult searchResult, List list) {
        searchResult.flightStatuses = list;
    }

    public static void accessSearchResult$FS$mostRelevantFlightIndex(SearchResult searchResult, Integer integer) {
        searchResult.mostRelevantFlightIndex = integer;
    }

}
