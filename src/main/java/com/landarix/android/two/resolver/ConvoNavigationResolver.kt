/*
 * Decides whether the current command result is handled in chat by delegating to the
 * ConvoNavigation of the domain that KindMapper maps from a kind. For an information command, the
 * kind of the first info nugget picks the domain. Any other command kind uses its own domain,
 * including whatever CommandKind.parse returns for a null current result.
 */
package com.landarix.android.two.resolver

import com.landarix.android.two.convo.response.ConvoNavigation
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.KindMapper
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.NuggetUtil

class ConvoNavigationResolver {

    fun shouldProcessInChat(previous: HoundCommandResult?, current: HoundCommandResult?): Boolean {
        val currentDomainCommand = current?.let { CommandUtil.getDomainCommand(it) }
        val currentCommandKind = currentDomainCommand?.commandKind.let { CommandKind.parse(it) }

        return when (currentCommandKind) {
            CommandKind.InformationCommand -> {
                val currentInfoNugget = NuggetUtil.getInfoNugget(current, 0)
                val currentNuggetKind = NuggetKind.parse(currentInfoNugget?.nuggetKind)
                getConvoNavigator(currentNuggetKind).shouldProcessInChat(previous, current)
            }
            else -> getConvoNavigator(currentCommandKind).shouldProcessInChat(previous, current)
        }
    }

    /**
     * The !! throws a NullPointerException when the mapped domain provides no ConvoNavigation.
     */
    private fun getConvoNavigator(commandKind: CommandKind): ConvoNavigation = KindMapper.getCommandDomain(commandKind).provideConvoNavigation()!!

    private fun getConvoNavigator(nuggetKind: NuggetKind): ConvoNavigation = KindMapper.getNuggetDomain(nuggetKind).provideConvoNavigation()!!
}
