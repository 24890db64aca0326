/*
 * Plugs the phone-contact nugget feature into the NativeDomain contract by returning the three
 * collaborators it was constructed with: the response assessor, the conversational response source
 * and the result binder. It holds no other state. Each provider returns the same instance on every
 * call, so all callers share one assessor, one response source and one binder.
 */
package com.landarix.android.domain.phone.nugget

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.phone.nugget.binder.ContactBinder
import com.landarix.android.domain.phone.nugget.convoresponse.ContactNuggetResponse
import com.landarix.android.domain.phone.nugget.dynamicresponse.ContactResponseAssessor
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class PhoneContactDomain(
    private val responseAssessor: ContactResponseAssessor,
    private val convoResponse: ContactNuggetResponse,
    private val binder: ContactBinder
) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    override fun provideResponseAssessor(): DynamicResponseAssessor<NuggetIdentity> {
        return responseAssessor
    }

    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
        return convoResponse
    }

    /**
     * The binder builds SingleContactVh cards for the SHOW_SINGLE_CONTACT view type.
     */
    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult> {
        return binder
    }
}
