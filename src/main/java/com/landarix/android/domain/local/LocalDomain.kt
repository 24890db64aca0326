/*
 * Fits the local-search domain to the native domain contract by returning the three collaborators
 * it receives at construction: the command convo response, the command result binder and the
 * list-item binder. Each provider hands back the same stored instance on every call, so all
 * callers share that one object instead of getting a new one.
 */
package com.landarix.android.domain.local

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.local.binder.LocalBinder
import com.landarix.android.domain.local.binder.LocalListItemBinder
import com.landarix.android.domain.local.convoresponse.LocalCommandResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class LocalDomain(
    private val commandResponse: LocalCommandResponse,
    private val binder: LocalBinder,
    private val listItemBinder: LocalListItemBinder
) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> {
        return commandResponse
    }

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> {
        return binder
    }

    override fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult> {
        return listItemBinder
    }

}
