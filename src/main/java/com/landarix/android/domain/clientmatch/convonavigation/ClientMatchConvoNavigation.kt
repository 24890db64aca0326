/*
 * Decides whether a client-match result appears in the chat. It returns false only when the
 * "Result" value inside the current result's "Result" extra field is SHOW_INGREDIENTS or
 * HIDE_INGREDIENTS and the recipe context has no ingredients; otherwise it returns true, and no
 * result is ever treated as a follow-up.
 */
package com.landarix.android.domain.clientmatch.convonavigation

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.convo.response.ConvoNavigation
import com.landarix.android.two.search.result.HoundCommandResult

class ClientMatchConvoNavigation : ConvoNavigation {
    override fun shouldProcessInChat(previous: HoundCommandResult?, current: HoundCommandResult?): Boolean {
        val map = current?.extraFields?.get("Result") as LinkedHashMap<String, String>
        if (map.containsKey("Result")) {
            when (map["Result"]) {
                "SHOW_INGREDIENTS", "HIDE_INGREDIENTS" -> {
                    return !HoundApplication.graph2.recipeAidContext.hasIngredients()
                }
            }
        }
        return true
    }

    override fun isFollowUp(previous: HoundCommandResult?, current: HoundCommandResult?): Boolean {
        return false
    }

}
