/*
 * Plugs the translate command into the native domain framework by returning the injected
 * conversation response source; no other provider is overridden here.
 */
package com.landarix.android.domain.translate.command

import com.landarix.android.domain.translate.command.convoresponse.TranslateCommandResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.domain.NativeDomain

class TranslateCommandDomain(private val commandResponse: TranslateCommandResponse) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> = commandResponse

}
