/*
 * Jackson deserializer that reads the whole JSON object into a tree and copies it onto a new
 * DashboardNavigateWidget. The companion function does the field mapping, so callers that already
 * hold a JsonNode can fill an existing widget without a parser. Shared base fields go through
 * DashboardWidgetDeserializer first, and then five navigation string fields are set.
 */
package com.landarix.android.two.screen.dashboard.widget.navigate

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.landarix.android.two.extensions.getAsText
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardWidgetDeserializer
import java.io.IOException

class DashboardNavigateWidgetDeserializer : JsonDeserializer<DashboardNavigateWidget>() {

    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, context: DeserializationContext): DashboardNavigateWidget {
        val widget = DashboardNavigateWidget()
        Companion.deserialize(
                parser.codec.readTree<JsonNode>(parser),
                widget
        )
        return widget
    }

    companion object {
        fun deserialize(source: JsonNode,
                        target: DashboardNavigateWidget
        ): DashboardNavigateWidget {
            // Base widget fields are set before the navigation-specific ones, which are read by
            // key with getAsText.
            DashboardWidgetDeserializer.deserialize(source, target)
            target.houndifyQuery = source.getAsText("houndifyQuery")
            target.destination = source.getAsText("destination")
            target.imageUrl = source.getAsText("imageUrl")
            target.ctaText = source.getAsText("ctaText")
            target.displayText = source.getAsText("displayText")
            return target
        }
    }

}
