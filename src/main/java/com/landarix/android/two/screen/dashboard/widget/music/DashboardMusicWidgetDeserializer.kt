/*
 * Reads a music dashboard widget from JSON. The Jackson entry point parses the whole value into a
 * tree and creates an empty widget. The companion then fills that widget using the shared
 * dashboard widget reader.
 */
package com.landarix.android.two.screen.dashboard.widget.music

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardWidgetDeserializer

class DashboardMusicWidgetDeserializer : JsonDeserializer<DashboardMusicWidget>() {

    override fun deserialize(parser: JsonParser, context: DeserializationContext): DashboardMusicWidget {
        val widget = DashboardMusicWidget()
        deserialize(parser.codec.readTree<TreeNode>(parser) as JsonNode, widget)
        return widget
    }

    companion object {
        /**
         * Fills and returns the same target it is given. Only DashboardWidget's own fields are
         * read, since the music widget adds none.
         */
        fun deserialize(source: JsonNode, target: DashboardMusicWidget): DashboardMusicWidget {
            DashboardWidgetDeserializer.deserialize(source, target)
            return target
        }
    }
}
