/*
 * Builds a DashboardReminderWidget from JSON. The Jackson entry point reads the whole value into a
 * tree and hands it to the companion routine. That routine fills the shared widget fields through
 * DashboardWidgetDeserializer, then the three reminder-specific strings.
 */
package com.landarix.android.two.screen.dashboard.widget.reminder

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.landarix.android.two.extensions.getAsText
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardWidgetDeserializer

class DashboardReminderWidgetDeserializer : JsonDeserializer<DashboardReminderWidget>() {

    override fun deserialize(parser: JsonParser, context: DeserializationContext): DashboardReminderWidget {
        val result = DashboardReminderWidget()
        // Reading into a JsonNode lets the same companion routine serve both this entry point and
        // any caller that already holds a tree.
        val tree = parser.codec.readTree<TreeNode>(parser) as JsonNode
        deserialize(tree, result)
        return result
    }

    companion object {
        fun deserialize(source: JsonNode, target: DashboardReminderWidget): DashboardReminderWidget {
            with(target) {
                // Base widget fields are filled first, on the same target object. The target is
                // returned so callers can chain the call.
                DashboardWidgetDeserializer.deserialize(source, this)
                houndifyQuery = source.getAsText("houndifyQuery")
                noResultsDisplayText = source.getAsText("noResultsDisplayText")
                noResultsSuggestionText = source.getAsText("noResultsSuggestionText")
            }
            return target
        }
    }

}
