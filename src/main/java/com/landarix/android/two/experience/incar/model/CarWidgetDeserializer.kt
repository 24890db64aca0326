/*
 * Builds a CarWidget from a JSON object. The Jackson entry point reads the whole object into a
 * tree, then hands it to the companion's deserialize. That method fills the fields of a given
 * target and derives its refresh strategies from two optional keys. Because the target is passed
 * in, the same filling logic can run on any CarWidget instance, including a subclass.
 */
package com.landarix.android.two.experience.incar.model

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.landarix.android.two.experience.incar.model.refresh.RefreshType
import com.landarix.android.two.experience.incar.model.refresh.TimeUnitType
import com.landarix.android.two.extensions.getAsDouble
import com.landarix.android.two.extensions.getAsText
import java.util.UUID

class CarWidgetDeserializer : JsonDeserializer<CarWidget>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): CarWidget {
        val widget = CarWidget()
        // Reading the tree consumes the whole object, so every key can be looked up by name and in
        // any order.
        val node = parser.codec.readTree<JsonNode>(parser)
        deserialize(node, widget)
        return widget
    }

    companion object {

        /**
         * Fallback number of seconds, used when "refreshByTimeInterval" has no usable number.
         */
        private const val DEFAULT_REFRESH_INTERVAL_SECONDS = 60.0

        fun deserialize(source: JsonNode, target: CarWidget): CarWidget {
            // A missing id gets a new random UUID, so parsing the same JSON twice gives different
            // ids.
            target.id = source.getAsText("id", UUID.randomUUID().toString())
            target.type = source.getAsText("type")
            target.houndifyQuery = source.getAsText("houndifyQuery")
            // addAll appends to the existing list, so running this twice on one target duplicates
            // its strategies.
            target.refresh.addAll(buildStrategies(source))
            return target
        }

        // Maps the "refreshByUser" / "refreshByTimeInterval" keys to refresh strategies
        private fun buildStrategies(node: JsonNode): List<RefreshStrategy> {
            val list = mutableListOf<RefreshStrategy>()

            // Only the key's presence counts; its value is ignored.
            if (node.has("refreshByUser")) {
                list.add(RefreshStrategy().apply {
                    type = RefreshType.MANUAL.type
                })
            }

            if (node.has("refreshByTimeInterval")) {
                list.add(RefreshStrategy().apply {
                    type = RefreshType.TIME.type
                    repeat = RepeatStrategy().apply {
                        interval = RepeatInterval().apply {
                            // For example, "refreshByTimeInterval": 30 becomes an interval of 30
                            // seconds, since the unit is always SECOND.
                            value = node.getAsDouble("refreshByTimeInterval", DEFAULT_REFRESH_INTERVAL_SECONDS)
                            unit = TimeUnitType.SECOND.literal
                        }
                    }
                })
            }

            return list
        }

    }
}
