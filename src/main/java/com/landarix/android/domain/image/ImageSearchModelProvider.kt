/*
 * Provides null-tolerant accessors that walk an image nugget model down to its result sets,
 * attribution and Bing results, returning null whenever any step along the way is absent.
 */
package com.landarix.android.domain.image

import com.landarix.core.model.common.Attribution
import com.landarix.core.model.nugget.image.BingImageSearchResults
import com.landarix.core.model.nugget.image.ImageSearchResult
import com.landarix.core.model.nugget.image.ImageSearchResultsSet
import com.landarix.core.two.image.ImageNuggetModel

fun getSearchResults(model: ImageNuggetModel?): List<ImageSearchResult>? {
    return model?.searchResults
}

fun getSearchResultSet(searchResult: ImageSearchResult?): ImageSearchResultsSet? {
    return searchResult?.searchResultsSet
}

fun getAttributionModel(model: ImageNuggetModel?): Attribution? {
    // Attribution is taken only from the first search result, so an empty or null result list
    // yields null.
    return getSearchResultSet(getSearchResults(model)?.firstOrNull())?.attribution
}

fun getBingImageSearchResultsSet(searchResult: ImageSearchResult): BingImageSearchResults? {
    return searchResult.searchResultsSet?.bingImageSearchResults
}
