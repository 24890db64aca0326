/*
 * Maps a resolved SMS command spec to the conversation view to show, or to null when none applies.
 * The sub-command string picks the case, and Live searches may start an action timer keyed by the
 * search result UUID. Each lookup notifies the signature interceder first.
 */
package com.landarix.android.domain.sms.convoresponse

import com.landarix.android.domain.sms.SmsCommandKind
import com.landarix.android.domain.sms.signature.SmsSignatureInterceder
import com.landarix.android.domain.sms.util.SmsUtils
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.ActionTimerManager

class SmsConvoResponse(private val actionTimerManager: ActionTimerManager, private val signatureInterceder: SmsSignatureInterceder) : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun getKind(): CommandKind
        = CommandKind.SMSCommand

    /**
     * A null spec or blank sub-command gives false before the !! is reached, because &&
     * short-circuits. An unknown string maps to NotFound and also gives false.
     */
    override fun hasNativeSupport(spec: CommandResolver.Spec?): Boolean = !spec?.subCommandKind.isNullOrEmpty() && SmsCommandKind.find(spec?.subCommandKind!!) != SmsCommandKind.NotFound

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        val identity = spec.identity as CommandIdentity
        val subCommandKind = SmsCommandKind.find(spec.subCommandKind)
        var convoResponse: ConvoResponse? = null
        // Runs for every kind, NotFound included, before any view is chosen.
        signatureInterceder.notifyQuery(searchItemKind, subCommandKind)

        when (subCommandKind) {
            // Only Live searches get a compose view and a timer here; any other search kind
            // returns null.
            SmsCommandKind.SendSMSCommand -> if (searchItemKind == SearchItemKind.Live) {
                actionTimerManager.addTimer(spec.searchResultUuid)
                convoResponse = ConvoResponse.Builder(1)
                        .add(ConvoView.Type.SMS_COMPOSE_VH, identity, true)
                        .build()
            }
            SmsCommandKind.ComposeSMSCommand -> {
                val sendSmsModel = spec.terrierResult?.let { with(SmsUtils) { it.getSendSmsModel(identity) } }
                if (searchItemKind == SearchItemKind.Live) {
                    // A missing terrier result leaves the model null, which counts as not sending
                    // now.
                    if (sendSmsModel?.isSendSmsNow ?: false) {
                        actionTimerManager.addTimer(spec.searchResultUuid)
                    }
                    convoResponse = ConvoResponse.Builder(1)
                            .add(ConvoView.Type.SMS_COMPOSE_VH, identity, true)
                            .build()
                } else if (sendSmsModel?.isSending ?: false || sendSmsModel?.isSendSmsNow ?: false) {
                    convoResponse = ConvoResponse.Builder(1)
                            .add(ConvoView.Type.SMS_SENT_VH, identity, false)
                            .build()
                }
            }
            SmsCommandKind.DiscardSMSCommand -> convoResponse = ConvoResponse.Builder(1)
                    .add(ConvoView.Type.SMS_DISCARDED_VH, identity, false)
                    .build()
            else -> {}
        }

        return convoResponse
    }

    /**
     * Delegates to the condensed form, so the notify call and any timer run again on each call.
     */
    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? = getCondensedConvoResponse(spec, searchItemKind)
}
