/*
 * Plugs the command resolver's Spec and CommandKind into the native-domain contract. Its
 * conversation response source is always an empty command response.
 */
package com.landarix.android.domain.empty

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.empty.convoresponse.EmptyCommandResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind

class EmptyCommandDomain : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {
    /**
     * Each call builds a new EmptyCommandResponse. Nothing is cached.
     */
    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> {
        return EmptyCommandResponse()
    }
}
