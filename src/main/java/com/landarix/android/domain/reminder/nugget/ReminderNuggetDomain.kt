/*
 * Bundles the reminder nugget's response source, view binder and response assessor behind
 * NativeDomain, so the caller gets all three from one object. The response source picks view types
 * that the binder is built to create and bind. Each provider returns the instance given to the
 * constructor, so repeated calls share the same objects.
 */
package com.landarix.android.domain.reminder.nugget

import com.landarix.android.domain.NativeDomain
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class ReminderNuggetDomain(
    private val convoResponse: ReminderNuggetConvoResponse,
    private val reminderNuggetBinder: ReminderNuggetBinder,
    private val reminderNuggetResponseAssessor: ReminderNuggetResponseAssessor
) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
        return convoResponse
    }

    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult>? {
        return reminderNuggetBinder
    }

    override fun provideResponseAssessor(): DynamicResponseAssessor<NuggetIdentity>? {
        return reminderNuggetResponseAssessor
    }

}
