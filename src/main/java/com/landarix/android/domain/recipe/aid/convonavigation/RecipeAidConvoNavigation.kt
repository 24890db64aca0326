/*
 * Decides whether a new result continues a recipe query or is handled in chat. It compares the
 * nugget kind of the first info nugget in the previous and current command results.
 * shouldProcessInChat is simply the negation of isFollowUp.
 */
package com.landarix.android.domain.recipe.aid.convonavigation

import com.landarix.android.two.convo.response.ConvoNavigation
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil

class RecipeAidConvoNavigation : ConvoNavigation {

    override fun shouldProcessInChat(
        previous: HoundCommandResult?,
        current: HoundCommandResult?
    ): Boolean {
        return !isFollowUp(previous, current)
    }

    override fun isFollowUp(previous: HoundCommandResult?, current: HoundCommandResult?): Boolean {
        val previousNuggetKind =
            NuggetKind.parse(NuggetUtil.getInfoNugget(previous, 0)?.nuggetKind)

        val newNuggetKind = NuggetKind.parse(NuggetUtil.getInfoNugget(current, 0)?.nuggetKind)

        // Example: a previous DishInformationNugget with a current RecipeAid counts as a
        // follow-up, so it is not processed in chat. A null or unparsed previous kind gives false.
        val isFollowUpQuery = previousNuggetKind?.let {
            when (previousNuggetKind) {
                NuggetKind.DishInformationNugget,
                NuggetKind.RecipeSearchResultInfoNugget ->
                    true

                NuggetKind.RecipeAid -> true

                else -> false
            }
        } ?: false

        return isFollowUpQuery && newNuggetKind == NuggetKind.RecipeAid
    }
}
