/*
 * Connects the phone-command feature to the native-domain contract. Like the NPR domain, it hands
 * back a conversation response, a binder and an annexer. It also supplies an alert response and a
 * response assessor. Its annexer is exposed as the API annexer rather than the action annexer.
 */
package com.landarix.android.domain.phone.command

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.phone.command.alert.PhoneAlert
import com.landarix.android.domain.phone.command.annexer.PhoneContactsAnnexer
import com.landarix.android.domain.phone.command.binder.PhoneBinder
import com.landarix.android.domain.phone.command.convoresponse.PhoneCommandResponse
import com.landarix.android.domain.phone.command.dynamicresponse.PhoneResponseAssessor
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind

class PhoneCommandDomain(
    private val phoneAlert: PhoneAlert,
    private val responseAssessor: PhoneResponseAssessor,
    private val convoResponse: PhoneCommandResponse,
    private val binder: PhoneBinder,
    private val annexer: PhoneContactsAnnexer
) : NativeDomain<
        CommandIdentity,
        CommandResolver.Spec,
        CommandKind
        > {

    // Each override returns the constructor-injected instance as is, so the same objects are
    // shared across every request to this domain.
    override fun provideAlertResponse() =
        phoneAlert

    override fun provideResponseAssessor() =
        responseAssessor

    override fun provideConvoResponse() =
        convoResponse

    override fun provideResultBinder() =
        binder

    override fun provideConvoApiAnnexer() =
        annexer
}
