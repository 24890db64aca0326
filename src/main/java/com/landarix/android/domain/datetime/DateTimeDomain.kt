/*
 * Plugs the date-time domain into the NativeDomain contract by returning the two objects given to
 * its constructor. convoResponse is the conversation response source and binder is the view binder
 * for command results. It keeps no other state, so each call returns the same instance it was
 * built with.
 */
package com.landarix.android.domain.datetime

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.datetime.binder.DateTimeNuggetBinder
import com.landarix.android.domain.datetime.convoresponse.DateTimeConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class DateTimeDomain(
    val convoResponse: DateTimeConvoResponse,
    val binder: DateTimeNuggetBinder
) : NativeDomain<NuggetIdentity,
    NuggetResolver.Spec,
    NuggetKind> {

    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> =
        convoResponse

    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult> = binder

}
