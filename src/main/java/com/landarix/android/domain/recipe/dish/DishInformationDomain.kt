/*
 * Registers the dish-information domain by supplying its two injected collaborators, the
 * conversational response source and the result view binder. Every other provider forwards to the
 * NativeDomain default, so those hooks behave exactly as the interface defines them. To give this
 * domain its own assessor, navigation or other hook, replace the matching forwarding override with
 * a domain-specific instance.
 */
package com.landarix.android.domain.recipe.dish

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.recipe.dish.binder.DishInformationBinder
import com.landarix.android.domain.recipe.dish.convoresponse.DishInformationConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class DishInformationDomain(val convoResponse: DishInformationConvoResponse,
                            val binder: DishInformationBinder
) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    override fun provideResponseAssessor() = super.provideResponseAssessor()
    override fun provideConvoApiAnnexer() = super.provideConvoApiAnnexer()
    override fun provideConvoActionAnnexer() = super.provideConvoActionAnnexer()
    override fun provideConvoActivityResultAnnexer() = super.provideConvoActivityResultAnnexer()
    override fun provideAlertResponse() = super.provideAlertResponse()
    override fun provideOmniSearchResponse() = super.provideOmniSearchResponse()
    override fun provideConvoNavigation() = super.provideConvoNavigation()
    override fun provideListItemBinder() = super.provideListItemBinder()

    /**
     * Returns the same injected instance on every call, so the response source is shared by all
     * callers of this domain.
     */
    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> = convoResponse
    /**
     * Result binding goes through the injected DishInformationBinder, which creates and fills the
     * dish view holders.
     */
    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult> = binder

}
