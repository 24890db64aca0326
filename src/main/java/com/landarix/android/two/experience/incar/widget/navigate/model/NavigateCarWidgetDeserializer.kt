/*
 * Builds a NavigateCarWidget from JSON with Jackson: the parser's content is read as a tree,
 * CarWidgetDeserializer fills the shared car-widget fields, then destination and imageUrl are read
 * as text.
 */
package com.landarix.android.two.experience.incar.widget.navigate.model

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.landarix.android.two.experience.incar.model.CarWidgetDeserializer
import com.landarix.android.two.extensions.getAsText
import java.io.IOException

class NavigateCarWidgetDeserializer : JsonDeserializer<NavigateCarWidget>() {
    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, context: DeserializationContext): NavigateCarWidget {
        val widget = NavigateCarWidget()
        return Companion.deserialize(parser.codec.readTree<JsonNode>(parser), widget)
    }

    companion object {
        /**
         * Fills and returns the given target, so it can be used on an already parsed node without
         * a parser.
         */
        fun deserialize(source: JsonNode, target: NavigateCarWidget): NavigateCarWidget {
            CarWidgetDeserializer.deserialize(source, target)
            target.destination = source.getAsText("destination")
            target.imageUrl = source.getAsText("imageUrl")
            return target
        }
    }
}
