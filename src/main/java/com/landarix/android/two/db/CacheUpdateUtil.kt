/*
 * Copies values from a fresh map or JSON object into a stale one in place, with one overload for
 * Jackson ObjectNode and one for LinkedHashMap that follow the same rules.
 */
package com.landarix.android.two.db

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

class CacheUpdateUtil {

    companion object {

        /**
         * Keys present only in staleNode are kept. Example: stale {a:1,b:2} and truth {b:3,c:4}
         * give {a:1,b:3} when onlyMatchingKeys is true, and {a:1,b:3,c:4} when it is false.
         */
        fun updateStaleNode(staleNode: ObjectNode, truthNode: ObjectNode, onlyMatchingKeys: Boolean = true) {

            val fields = truthNode.fieldNames()

            fields.forEach { key ->
                val fresh: JsonNode? = truthNode.get(key)

                when (onlyMatchingKeys) {
                    true -> if (staleNode.has(key)) staleNode.set<JsonNode>(key, fresh)
                    else -> staleNode.set<JsonNode>(key, fresh)
                }
            }
        }

        @Suppress("unused")
        fun updateStaleNode(
            staleNode: LinkedHashMap<String, Any?>,
            truthNode: LinkedHashMap<String, Any?>,
            onlyMatchingKeys: Boolean = true
        ) {

            val fields = truthNode.keys

            fields.forEach { key ->
                val fresh: Any? = truthNode[key]

                when (onlyMatchingKeys) {
                    true -> if (staleNode.containsKey(key)) staleNode[key] = fresh
                    else -> staleNode[key] = fresh
                }
            }
        }
    }
}
