/*
 * Jackson deserializer for TemplateCarWidget that reads the whole JSON object into a tree.
 * CarWidgetDeserializer first fills the shared widget fields, then imageUrl and displayText are
 * read from the same node. The companion function works on an existing node and model, so other
 * deserializers can reuse it.
 */
package com.landarix.android.two.experience.incar.widget.template.model

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.landarix.android.two.experience.incar.model.CarWidgetDeserializer
import com.landarix.android.two.extensions.getAsText

import java.io.IOException

internal class TemplateCarWidgetDeserializer : JsonDeserializer<TemplateCarWidget>() {
    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): TemplateCarWidget {
        val testCarWidget = TemplateCarWidget()
        // Reading the tree consumes the current JSON object from the parser.
        val treeNode = p.codec.readTree<JsonNode>(p)
        deserialize(treeNode, testCarWidget)
        return testCarWidget
    }

    companion object {
        fun deserialize(node: JsonNode, model: TemplateCarWidget): TemplateCarWidget {
            CarWidgetDeserializer.deserialize(node, model)

            model.imageUrl = node.getAsText("imageUrl")
            model.displayText = node.getAsText("displayText")

            return model
        }
    }
}
