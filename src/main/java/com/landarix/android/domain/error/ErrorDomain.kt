/*
 * Exposes the error-handling components through the NativeDomain contract so callers can ask the
 * domain for each capability by type. Five provide methods return collaborators injected through
 * the constructor: the alert source, the response assessor, the convo response source, the result
 * binder and the activity result annexer. The rest hand off to the NativeDomain interface
 * defaults. The class holds no state beyond those injected objects, so each of the five returns
 * the same instance on every call.
 */
package com.landarix.android.domain.error

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.error.alert.ErrorAlert
import com.landarix.android.domain.error.annexer.ErrorAnnexer
import com.landarix.android.domain.error.binder.ErrorBinder
import com.landarix.android.domain.error.convoresponse.ErrorConvoResponse
import com.landarix.android.domain.error.dynamicresponse.ErrorResponseAssessor
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.convo.response.ConvoNavigation
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.convo.response.annex.ConvoActivityResultAnnexer
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer
import com.landarix.android.two.omni.response.OmniSearchResponse
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * This domain provides implementations related to error handling
 *
 */
class ErrorDomain(
    private val errorAlert: ErrorAlert,
    private val errorResponseAssessor: ErrorResponseAssessor,
    private val errorConvoResponse: ErrorConvoResponse,
    private val errorBinder: ErrorBinder,
    private val errorAnnexer: ErrorAnnexer) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    override fun provideAlertResponse(): AlertResponseSource<CommandResolver.Spec> = errorAlert

    /**
     * Typed to CommandIdentity, which matches the identity type parameter the domain declares.
     */
    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> = errorResponseAssessor

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> = errorConvoResponse

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> = errorBinder

    /**
     * The super<NativeDomain> qualifier explicitly selects the interface's default implementation,
     * and the nullable return type allows that default to supply no binder.
     */
    override fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult>? =
        super<NativeDomain>.provideListItemBinder()

    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<CommandResolver.Spec>? =
        super<NativeDomain>.provideConvoActionAnnexer()

    /**
     * The only annexer this domain supplies itself; the action and API annexers fall back to
     * interface defaults whose return types allow null.
     */
    override fun provideConvoActivityResultAnnexer(): ConvoActivityResultAnnexer<CommandResolver.Spec> = errorAnnexer

    override fun provideConvoApiAnnexer(): ConvoApiAnnexer<CommandResolver.Spec, AnnexResult<*>>? =
        super<NativeDomain>.provideConvoApiAnnexer()

    /**
     * Navigation and omni search both defer to interface defaults, so this domain adds nothing of
     * its own for them.
     */
    override fun provideConvoNavigation(): ConvoNavigation? = super<NativeDomain>.provideConvoNavigation()

    override fun provideOmniSearchResponse(): OmniSearchResponse? = super<NativeDomain>.provideOmniSearchResponse()
}
