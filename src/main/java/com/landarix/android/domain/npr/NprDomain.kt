/*
 * Plugs the NPR feature into the shared native-domain contract. The constructor receives a
 * conversation response, a result binder and an action annexer, and each override hands one of
 * them back unchanged whenever the framework asks.
 */
package com.landarix.android.domain.npr

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.npr.annexer.NprAnnexer
import com.landarix.android.domain.npr.binder.NprBinder
import com.landarix.android.domain.npr.convoresponse.NprCommandResponse
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind

/**
 * Typed on command identity, resolver spec and command kind, so it is resolved like other
 * command-based domains.
 */
class NprDomain(
    private val convoResponse: NprCommandResponse,
    private val binder: NprBinder,
    private val annexer: NprAnnexer
) : NativeDomain<
        CommandIdentity,
        CommandResolver.Spec,
        CommandKind
        > {
    override fun provideConvoResponse() =
        convoResponse

    override fun provideResultBinder() =
        binder

    override fun provideConvoActionAnnexer() =
        annexer
}
