/*
 * Plugs the image-search nugget into the native domain contract by returning the conversational
 * response source and the view binder it was constructed with. It holds no other state, so each
 * provider hands back the same injected instance on every call.
 */
package com.landarix.android.domain.image

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.image.binder.ImageSearchBinder
import com.landarix.android.domain.image.convoresponse.ImageConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class ImageSearchDomain(private val convoResponse: ImageConvoResponse,
                        private val binder: ImageSearchBinder):
        NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {
    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
        return convoResponse
    }

    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult> {
        return binder
    }
}
