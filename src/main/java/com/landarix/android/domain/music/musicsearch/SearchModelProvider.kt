package com.landarix.android.domain.music.musicsearch

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.landarix.android.two.db.CacheUpdateUtil
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.music.HoundMusicBase

/**
 * A home for lovely functions that provides model objects for the music search domain.
 */
class SearchModelProvider {

    companion object {

        /**
         * An essential function which coerces the mutated state model of the
         * general music search into the provider's JSON state node.
         */
        fun getUpdatedHoundMusicBaseTerrierNode(
            objectMapper: ObjectMapper, data: HoundMusicBase?, result: HoundCommandResult): ObjectNode? {

            // Without a "NativeData" node there is nothing to update, so null is returned and data
            // is not converted.
            val nativeData = result.getExtra("NativeData", ObjectNode::class.java)
            if (nativeData != null) {
                // The model is turned into a JSON node so its changes can be merged into the
                // stored node.
                val updatedNode: ObjectNode = objectMapper.convertValue(data, ObjectNode::class.java)
                // The node that was read is merged into, so the return value is that same updated
                // nativeData.
                CacheUpdateUtil.updateStaleNode(nativeData, updatedNode, false)
            }
            return nativeData
        }
    }
}
