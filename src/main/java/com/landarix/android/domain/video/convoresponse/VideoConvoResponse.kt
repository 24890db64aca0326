/*
 * Builds the list of conversation views for a video search nugget. The condensed form is a single
 * view keyed by the nugget identity. The expanded form has one list-item view per video across all
 * search results, followed by one attribution view. hasNativeSupport reports support only when the
 * spec's sub-kind parses to VideoSearchResults.
 */
package com.landarix.android.domain.video.convoresponse

import com.landarix.android.domain.video.VideoSearchNuggetKind
import com.landarix.android.domain.video.getVideoNuggetModel
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class VideoConvoResponse : ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    /**
     * Any other parsed sub-kind returns false.
     */
    override fun hasNativeSupport(spec: NuggetResolver.Spec): Boolean {
        val kind = VideoSearchNuggetKind.parse(spec.subNuggetKind)
        return (VideoSearchNuggetKind.VideoSearchResults == kind)
    }

    override fun getKind() = NuggetKind.VideoSearch

    override fun getCondensedConvoResponse(
            spec: NuggetResolver.Spec,
            searchItemKind: SearchItemKind): ConvoResponse {
        // The cast assumes the spec's identity is a NuggetIdentity; any other identity type throws
        // ClassCastException here.
        val nuggetIdentity = spec.identity as NuggetIdentity
        return ConvoResponse.Builder(1)
                .add(ConvoView.Type.VIDEO_COND_VH, nuggetIdentity)
                .build()
    }

    override fun getExpandedConvoResponse(
            spec: NuggetResolver.Spec,
            searchItemKind: SearchItemKind): ConvoResponse {
        val identity = spec.identity as NuggetIdentity
        val searchResult = spec.searchResult
        val videoNuggetModel = getVideoNuggetModel(searchResult, identity)

        // Add a view item for each video of every video search result
        // Use the list item identity to keep track of the referenced video model
        val vSearchList = videoNuggetModel?.searchResults
        // The builder's argument is the number of search results, not videos, and falls back to 1
        // when the model or its result list is null.
        val responseBuilder = ConvoResponse.Builder(vSearchList?.size ?: 1)
        var listItemIdentityListIndex = 0
        // A null result list, a null result set or a null video list adds no list items, but the
        // attribution item below is still added.
        if (vSearchList != null) {
            for (vSearch in vSearchList) {
                val videoSearchResultsSet = vSearch?.searchResultsSet
                if (videoSearchResultsSet != null && videoSearchResultsSet.videos != null) {
                    // The index runs on across results, so with two results of 3 videos
                    // each the list items get indices 0,1,2,3,4,5.
                    for (i in videoSearchResultsSet.videos.indices) {
                        responseBuilder.add(ConvoView.Type.VIDEO_LIST_ITEM_VH,
                                ListItemIdentity(listItemIdentityListIndex, identity))
                        listItemIdentityListIndex += 1
                    }
                }
            }
        }

        // Lastly, add one ListItemIdentity item for the attribution VH.
        responseBuilder.add(ConvoView.Type.VIDEO_ATTRIBUTION_VH,
                ListItemIdentity(listItemIdentityListIndex, identity))

        // The attribution item takes the index after the last video, so with six videos it holds
        // 6; with no videos it holds 0 and is the only item in the response.
        return responseBuilder.build()
    }
}
