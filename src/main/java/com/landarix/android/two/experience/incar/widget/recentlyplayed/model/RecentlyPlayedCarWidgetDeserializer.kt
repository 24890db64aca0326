/*
 * Builds a RecentlyPlayedCarWidget from JSON. Jackson calls deserialize, which reads the whole
 * tree and passes it to the companion function. That function first fills the shared CarWidget
 * fields, then sets the title and turns the tiles array into MediaTileModel entries.
 */
package com.landarix.android.two.experience.incar.widget.recentlyplayed.model

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.landarix.android.two.experience.incar.model.CarWidgetDeserializer
import com.landarix.android.two.extensions.getAsBoolean
import com.landarix.android.two.extensions.getAsText
import java.io.IOException

class RecentlyPlayedCarWidgetDeserializer : JsonDeserializer<RecentlyPlayedCarWidget>() {

    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, context: DeserializationContext): RecentlyPlayedCarWidget {
        // The companion overload takes a node and a target, so it can also be called with a tree
        // that is already parsed.
        return deserialize(parser.codec.readTree(parser), RecentlyPlayedCarWidget())
    }

    companion object {
        fun deserialize(source: JsonNode, target: RecentlyPlayedCarWidget): RecentlyPlayedCarWidget {
            CarWidgetDeserializer.deserialize(source, target)
            target.title = source.getAsText("title")
            target.tiles = buildTiles(source)
            return target
        }

        private fun buildTiles(source: JsonNode): List<MediaTileModel> {
            val tiles = mutableListOf<MediaTileModel>()
            val tilesPairArray = source.get("tiles")
            // A missing or non-array tiles field gives an empty list rather than an error, and
            // each element becomes one tile in array order.
            if (tilesPairArray is ArrayNode) {
                for (pair in tilesPairArray) {
                    val type = pair.getAsText("mediaType")
                    val query = pair.getAsText("houndifyQuery")
                    val providerAvailable = pair.getAsBoolean("providerAvailable")
                    tiles.add(MediaTileModel(type, query, providerAvailable))
                }
            }
            return tiles
        }
    }
}
