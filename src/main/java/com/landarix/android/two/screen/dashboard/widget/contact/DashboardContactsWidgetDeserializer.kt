/*
 * Builds a DashboardContactsWidget from JSON by reading the parser's input into a tree and filling
 * a fresh widget. The base widget fields are filled first through DashboardWidgetDeserializer,
 * then the three contact text fields. The companion function works on an already parsed node and
 * an existing target, so it can run without a parser, and it returns that same target.
 */
package com.landarix.android.two.screen.dashboard.widget.contact

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.landarix.android.two.extensions.getAsText
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardWidgetDeserializer
import java.io.IOException

class DashboardContactsWidgetDeserializer : JsonDeserializer<DashboardContactsWidget>() {
    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, context: DeserializationContext) =
        DashboardContactsWidget().also { model ->
            parser.codec
                .readTree<JsonNode>(parser)
                .let {
                    // Resolves to the companion function taking a JsonNode, not to a recursive
                    // call of this override.
                    deserialize(it, model)
                }
        }

    companion object {
        fun deserialize(source: JsonNode, target: DashboardContactsWidget) =
            target.also {
                DashboardWidgetDeserializer.deserialize(source, it)
                it.imageUrl = source.getAsText("imageUrl")
                it.ctaText = source.getAsText("ctaText")
                it.displayText = source.getAsText("displayText")
            }
    }
}
