/*
 * Compares two command results, or two info nuggets, by kind for conversation navigation.
 */
package com.landarix.android.two.resolver

import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.ComparisonUtil
import com.landarix.core.two.nugget.InfoNugget

class ConvoNavigationUtil {
    companion object {
        /**
         * Gives false whenever isBothNullOrNonNull fails; otherwise gives true if isBothNull holds
         * or the two domain commands' commandKind values are equal by isEqual.
         */
        fun isSameCommandKind(first: HoundCommandResult, second: HoundCommandResult): Boolean {
            return if (ComparisonUtil.isBothNullOrNonNull(first, second)) {
                ComparisonUtil.isBothNull(first, second)
                        || ComparisonUtil.isEqual(
                        CommandUtil.getDomainCommand(first).commandKind,
                        CommandUtil.getDomainCommand(second).commandKind)
            } else {
                false
            }
        }

        /**
         * Same rule as isSameCommandKind, but nuggetKind is read through safe calls, so either
         * nugget may be null.
         */
        fun isSameNuggetKind(first: InfoNugget?, second: InfoNugget?): Boolean {
            return if (ComparisonUtil.isBothNullOrNonNull(first, second)) {
                ComparisonUtil.isBothNull(first, second)
                        || ComparisonUtil.isEqual(first?.nuggetKind, second?.nuggetKind)
            } else {
                false
            }
        }
    }
}
