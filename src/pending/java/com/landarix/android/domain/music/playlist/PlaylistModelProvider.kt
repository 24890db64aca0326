package com.landarix.android.domain.music.playlist

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.landarix.android.two.db.CacheUpdateUtil
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.model.music.playlist.ListAllPlaylistNativeData
import com.landarix.core.model.music.playlist.PlaylistNativeData

object PlaylistModelProvider {

    /**
     * Get node that represents the ListAllPlaylistNativeData model
     */
    fun getUpdatedListAllPlaylistsTerrierNode(
            objectMapper: ObjectMapper,
            data: ListAllPlaylistNativeData?,
            result: HoundCommandResult)
            : ObjectNode? {
        // The existing NativeData node is updated in place and returned; a result without one gets
        // no node and null comes back.
        val curItem = result.getExtra("NativeData", ObjectNode::class.java)
        if (curItem != null) {
            // A null data converts to a null node, which is what reaches updateStaleNode in that
            // case.
            val singleModelNode = objectMapper.convertValue(data, ObjectNode::class.java)
            CacheUpdateUtil.updateStaleNode(curItem, singleModelNode)
        }

        return curItem
    }

    /**
     * Get PlaylistNativeData from a HoundifyResult
     */
    fun getSinglePlaylistData(identity: ResultIdentity,
                              searchResult: HoundifyResult
    ): PlaylistNativeData? {
        return searchResult.getResult(identity)
                ?.let {
                    getSinglePlaylistData(identity, it)
                }
    }

    /**
     * Get PlaylistNativeData from a HoundCommandResult context node
     */
    fun getSinglePlaylistData(identity: ResultIdentity,
                              curItem: HoundCommandResult?
    ): PlaylistNativeData? {
        // Reads through the result's cache for this identity, so null is returned when there is no
        // result or no NativeData for it.
        return curItem?.getCachedExtra(
                "NativeData",
                identity,
                PlaylistNativeData::class.java)
    }

    /**
     * Get node that represents the PlaylistNativeData model
     */
    fun getUpdatedSinglePlaylistTerrierNode(
            objectMapper: ObjectMapper,
            data: PlaylistNativeData?,
            result: HoundCommandResult
    ): ObjectNode? {
        val curItem = result.getExtra("NativeData",
                ObjectNode::class.java)
        if (curItem != null) {
            val singleModelNode = objectMapper.convertValue(data, ObjectNode::class.java)
            // Same update as the list-all node but with the extra false flag passed to
            // updateStaleNode.
            CacheUpdateUtil.updateStaleNode(curItem, singleModelNode, false)
        }
        return curItem
    }
}
