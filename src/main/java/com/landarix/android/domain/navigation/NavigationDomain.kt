/*
 * Groups the four navigation handlers (alert, response assessor, conversation response and result
 * binder) behind the NativeDomain interface. Each provide method returns the instance given to the
 * constructor, so the same object is handed out on every call. The companion object holds settings
 * shared by navigation code: whether to start navigating, and the travel method.
 */
package com.landarix.android.domain.navigation

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.navigation.alert.NavigationAlert
import com.landarix.android.domain.navigation.binder.NavigationBinder
import com.landarix.android.domain.navigation.convoresponse.NavigationConvoResponse
import com.landarix.android.domain.navigation.dynamicresponse.NavigationResponseAssessor
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.map.NavigationMethod

class NavigationDomain (
        private val alert: NavigationAlert,
        private val responseAssessor: NavigationResponseAssessor,
        private val convoResponse: NavigationConvoResponse,
        private val binder: NavigationBinder
) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    /**
     * START_NAVIGATING is a compile-time constant, while NAVIGATION_METHOD is internal and visible
     * only within this module.
     */
    companion object {
        /** Whether or not to start navigating. */
        const val START_NAVIGATING = true

        /**
         * The navigation method to use; always DRIVE.
         */
        internal val NAVIGATION_METHOD = NavigationMethod.DRIVE
    }

    override fun provideAlertResponse(): AlertResponseSource<CommandResolver.Spec> = alert

    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> = responseAssessor

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> = convoResponse

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> = binder
}
