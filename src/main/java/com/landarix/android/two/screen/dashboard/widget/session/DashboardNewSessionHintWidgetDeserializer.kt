/*
 * Jackson deserializer that reads the whole JSON value into a tree and fills a new hint widget
 * from it. The companion overload takes an already-parsed node and a given target, applies only
 * the shared base-widget parsing, and returns that same instance.
 */
package com.landarix.android.two.screen.dashboard.widget.session

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardWidgetDeserializer

class DashboardNewSessionHintWidgetDeserializer : JsonDeserializer<DashboardNewSessionHintWidget>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): DashboardNewSessionHintWidget {
        val widget = DashboardNewSessionHintWidget()
        return deserialize(parser.codec.readTree(parser), widget)
    }

    companion object {
        fun deserialize(source: JsonNode, target:DashboardNewSessionHintWidget): DashboardNewSessionHintWidget {
            DashboardWidgetDeserializer.deserialize(source, target)
            return target
        }
    }
}
