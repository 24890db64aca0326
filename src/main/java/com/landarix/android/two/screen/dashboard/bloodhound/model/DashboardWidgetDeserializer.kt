/*
 * Turns a widget's JSON object into a DashboardWidget. The Jackson entry point reads the whole
 * object as a tree and hands it, with a fresh base instance, to the companion deserialize. That
 * function takes the target widget as a parameter, so any DashboardWidget instance can be filled.
 * It sets the common fields and turns the refreshByUser and refreshByTimeInterval keys into
 * refresh strategies.
 */
package com.landarix.android.two.screen.dashboard.bloodhound.model

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.landarix.android.two.experience.incar.model.RefreshStrategy
import com.landarix.android.two.experience.incar.model.RepeatInterval
import com.landarix.android.two.experience.incar.model.RepeatStrategy
import com.landarix.android.two.experience.incar.model.refresh.RefreshType
import com.landarix.android.two.experience.incar.model.refresh.TimeUnitType
import com.landarix.android.two.extensions.getAsDouble
import com.landarix.android.two.extensions.getAsText
import java.util.UUID

class DashboardWidgetDeserializer : JsonDeserializer<DashboardWidget>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): DashboardWidget {
        // The tree read consumes the entire object, so no parser state is left for the caller.
        return deserialize(parser.codec.readTree(parser), DashboardWidget())
    }

    companion object {
        private const val DEFAULT_REFRESH_INTERVAL_SECONDS = 60.0

        // Fills the widget's common fields (id, type, width, refresh strategies) from the JSON node.
        fun deserialize(node: JsonNode, widget: DashboardWidget): DashboardWidget {
            // When "id" is absent, a random UUID is used, so the same JSON gets a different id on
            // each parse.
            widget.id = node.getAsText("id", UUID.randomUUID().toString())
            widget.type = node.getAsText("type")
            widget.width = node.getAsText("width")
            // addAll appends, so filling the same widget twice duplicates its strategies.
            widget.refresh.addAll(buildStrategies(node))

            return widget
        }

        /**
         * Both keys may be present; the manual strategy is then added before the timed one.
         */
        private fun buildStrategies(node: JsonNode): List<RefreshStrategy> {

            val strategies = mutableListOf<RefreshStrategy>()

            // Only the key's presence counts; its value is never read.
            if (node.has("refreshByUser")) {
                val strategy = RefreshStrategy()
                strategy.type = RefreshType.MANUAL.type
                strategies.add(strategy)
            }

            if (node.has("refreshByTimeInterval")) {
                val strategy = RefreshStrategy()
                strategy.type = RefreshType.TIME.type

                val repeat = RepeatStrategy()

                val interval = RepeatInterval().apply {
                    // The interval is treated as seconds, with 60 passed as the default. For
                    // example, "refreshByTimeInterval": 300 gives a TIME strategy repeating every
                    // 300 SECOND.
                    value = node.getAsDouble("refreshByTimeInterval", DEFAULT_REFRESH_INTERVAL_SECONDS)
                    unit = TimeUnitType.SECOND.literal
                }
                repeat.interval = interval
                strategy.repeat = repeat

                strategies.add(strategy)

            }

            return strategies
        }
    }
}
