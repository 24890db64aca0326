/*
 * Jackson deserializer for the weather widget: it parses the incoming JSON into a tree, creates an
 * empty widget and hands both to the companion overload. That overload can also fill an existing
 * widget from an already-parsed node.
 */
package com.landarix.android.two.screen.dashboard.widget.weather

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.landarix.android.two.extensions.getAsText
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardWidgetDeserializer

class DashboardWeatherWidgetDeserializer : JsonDeserializer<DashboardWeatherWidget>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): DashboardWeatherWidget {
        val widget = DashboardWeatherWidget()
        return deserialize(parser.codec.readTree(parser), widget)
    }

    companion object {
        fun deserialize(source: JsonNode, target:DashboardWeatherWidget): DashboardWeatherWidget {
            DashboardWidgetDeserializer.deserialize(source, target)
            // Base widget fields are applied first, then the four weather strings are read by key
            // from the same node, overwriting whatever the target held.
            with(target){
                houndifyQuery = source.getAsText("houndifyQuery")
                imageUrl = source.getAsText("imageUrl")
                ctaText = source.getAsText("ctaText")
                displayText = source.getAsText("displayText")
            }
            return target
        }
    }
}
