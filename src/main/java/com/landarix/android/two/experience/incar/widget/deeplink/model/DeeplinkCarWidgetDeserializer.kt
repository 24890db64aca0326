/*
 * Jackson deserializer that reads the whole JSON object into a tree and fills a new
 * DeeplinkCarWidget from it. The companion's deserialize does the field copying and returns the
 * same target it was given, so code that already holds a JsonNode can fill a widget without a
 * parser.
 */
package com.landarix.android.two.experience.incar.widget.deeplink.model

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.landarix.android.two.experience.incar.model.CarWidgetDeserializer
import com.landarix.android.two.extensions.getAsText
import java.io.IOException

class DeeplinkCarWidgetDeserializer : JsonDeserializer<DeeplinkCarWidget>() {

    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, context: DeserializationContext): DeeplinkCarWidget {
        val carWidget = DeeplinkCarWidget()
        val source = parser.codec.readTree<JsonNode>(parser)
        deserialize(source, carWidget)
        return carWidget
    }

    companion object {

        fun deserialize(source: JsonNode, target: DeeplinkCarWidget): DeeplinkCarWidget {
            // Applies CarWidgetDeserializer to the same node and target before the
            // deeplink-specific keys are read.
            CarWidgetDeserializer.deserialize(source, target)
            target.imageUrl = source.getAsText("imageUrl")
            target.displayText = source.getAsText("displayText")
            target.deeplink = source.getAsText("deeplink")
            return target
        }
    }
}
