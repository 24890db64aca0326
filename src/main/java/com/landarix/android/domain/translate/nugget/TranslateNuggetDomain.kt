/*
 * Registers translate nugget handling with the native domain framework by handing out four
 * injected collaborators: the conversation response source, the result view binder, the dynamic
 * response assessor and the conversation action annexer. Each provider returns the same instance
 * passed to the constructor on every call, so all callers share those objects. Unlike the
 * translate command domain, this one also supplies binder, assessor and annexer.
 */
package com.landarix.android.domain.translate.nugget

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.translate.nugget.annexer.TranslateAnnexer
import com.landarix.android.domain.translate.nugget.binder.TranslateNuggetBinder
import com.landarix.android.domain.translate.nugget.convoresponse.TranslateNuggetResponse
import com.landarix.android.domain.translate.nugget.dynamicresponse.TranslateResponseAssessor
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class TranslateNuggetDomain(
    private val nuggetResponse: TranslateNuggetResponse,
    private val binder: TranslateNuggetBinder,
    private val translateAssessor: TranslateResponseAssessor,
    private val annexer: TranslateAnnexer
) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> = nuggetResponse

    /**
     * The binder is typed to bind a HoundCommandResult for a nugget identity.
     */
    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult> = binder

    override fun provideResponseAssessor(): DynamicResponseAssessor<NuggetIdentity> = translateAssessor

    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<NuggetResolver.Spec> = annexer
}
