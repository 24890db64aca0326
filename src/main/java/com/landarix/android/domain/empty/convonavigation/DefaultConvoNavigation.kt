/*
 * Decides whether a new command result continues the previous one. A result is a follow-up only
 * when both results are non-null, have the same command kind, and have first info nuggets of the
 * same nugget kind. shouldProcessInChat is the negation of that test.
 */
package com.landarix.android.domain.empty.convonavigation

import android.util.Log
import com.landarix.android.two.convo.response.ConvoNavigation
import com.landarix.android.two.resolver.ConvoNavigationUtil
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil

class DefaultConvoNavigation : ConvoNavigation {

    override fun shouldProcessInChat(previous: HoundCommandResult?, current: HoundCommandResult?): Boolean {
        return !isFollowUp(previous, current)
    }

    override fun isFollowUp(previous: HoundCommandResult?, current: HoundCommandResult?): Boolean {
        // A null on either side logs a warning and counts as not a follow-up, so
        // shouldProcessInChat then returns true.
        if(previous == null || current == null) {
            Log.w(LOG_TAG, "Cannot work with a NULL result; aborting")
            return false
        }

        // Only the nugget at index 0 of each result is compared; nuggets at later indexes do not
        // affect the outcome.
        val firstNugget = NuggetUtil.getInfoNugget(previous, 0)
        val curNugget = NuggetUtil.getInfoNugget(current, 0)
        return ConvoNavigationUtil.isSameCommandKind(previous, current)
                &&
                ConvoNavigationUtil.isSameNuggetKind(firstNugget, curNugget)
    }

    companion object {
        private val LOG_TAG = DefaultConvoNavigation::class.java.simpleName
    }

}
