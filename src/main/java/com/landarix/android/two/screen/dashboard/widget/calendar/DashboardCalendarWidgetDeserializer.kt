/*
 * Builds a DashboardCalendarWidget from JSON. The Jackson entry point reads the whole object as a
 * tree and passes it, with a new widget, to the companion routine. That routine fills the
 * inherited base fields first, then reads five calendar keys, and returns the same widget it was
 * given.
 */
package com.landarix.android.two.screen.dashboard.widget.calendar

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.landarix.android.two.extensions.getAsText
import com.landarix.android.two.extensions.readObj
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardWidgetDeserializer

class DashboardCalendarWidgetDeserializer: JsonDeserializer<DashboardCalendarWidget>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): DashboardCalendarWidget {
        val widget = DashboardCalendarWidget()
        // Reading the whole tree takes the object from the parser, so later lookups can read the
        // keys in any order.
        val node: JsonNode = parser.codec.readTree(parser)
        deserialize(node, widget)
        return widget;
    }

    companion object {
        fun deserialize(source: JsonNode, target: DashboardCalendarWidget): DashboardCalendarWidget {
            // Fills the fields inherited from DashboardWidget before the calendar-specific keys.
            DashboardWidgetDeserializer.deserialize(source, target)
            target.houndifyQuery = source.getAsText("houndifyQuery")
            // The nested upcoming object is bound as DashboardCalendarWidgetQueries instead of
            // being read as text.
            target.upcoming = source.readObj("upcoming", DashboardCalendarWidgetQueries::class.java)
            target.ctaText = source.getAsText("ctaText")
            target.displayText = source.getAsText("displayText")
            target.emptyText = source.getAsText("emptyText")
            return target
        }
    }
}
