package com.landarix.android.domain

import com.landarix.android.domain.empty.alert.EmptyAlertResponse
import com.landarix.android.domain.empty.annexer.EmptyConvoResponseAnnexer
import com.landarix.android.domain.empty.binder.EmptyViewBinder
import com.landarix.android.domain.empty.convonavigation.DefaultConvoNavigation
import com.landarix.android.domain.empty.dynamicresponse.EmptyResponseAssessor
import com.landarix.android.domain.empty.omniresponse.EmptyOmniSearchResponse
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.convo.response.ConvoNavigation
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.convo.response.annex.ConvoActivityResultAnnexer
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer
import com.landarix.android.two.omni.response.OmniSearchResponse
import com.landarix.android.two.resolver.BaseResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.BaseKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * These are the methods required to participate as a "domain" within the Houndify Assistant app.
 *
 * Types:
 * ResultIdentity = A type that uniquely identifies the HoundifyResult for this domain spec.
 *  Note: This type is "app specific" and can exist for any reason the domain developer requires (command kind, etc).
 * BaseResolver.Spec = A Spec class is the thing that knows and understands which HoundifyResults we are interested in.
 * Note: A Spec is an "SDK specific" construct so that is the primary way these domains will identify HoundifyResults.
 * BaseKind = This knows the type of CommandResult or SearchItem that this NativeDomain will provide a ConvoResponse for.
 */
interface NativeDomain<R : ResultIdentity, S : BaseResolver.Spec, out K : BaseKind> {

    // Used by the SEARCH UI layer to assess a conversation for this HoundifyResult.
    fun provideResponseAssessor(): DynamicResponseAssessor<R>? {
        // The default is a non-null empty assessor, so a domain that doesn't override this still
        // returns an object; the nullable return type only allows overrides to return null.
        return EmptyResponseAssessor()
    }
    /**
     * This is the only member without a default body, so every domain must supply its own convo
     * response source.
     */
    fun provideConvoResponse(): ConvoResponseSource<S, @UnsafeVariance K>

    // Used by the SEARCH UI layer to display the HoundifyResult within this NativeDomain.
    fun provideResultBinder(): ViewBinder<R, HoundCommandResult>? {
        // The default is a non-null empty binder; a domain overrides this only when it renders its
        // own result view.
        return EmptyViewBinder()
    }
    // Binds list items of the HoundifyResult within this NativeDomain.
    fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult>? {
        // List items are keyed by ListItemIdentity rather than the domain's R, so one binder type
        // serves every domain's list rows.
        return EmptyViewBinder()
    }

    // Used by the CONVERSATION engine to make an API call in the background and expand/replace the existing ConvoResponse.
    fun provideConvoApiAnnexer(): ConvoApiAnnexer<S, AnnexResult<*>>? {
        // One EmptyConvoResponseAnnexer type backs the API, action and activity-result defaults,
        // so it satisfies all three annexer interfaces.
        return EmptyConvoResponseAnnexer()
    }
    // Used by the CONVERSATION engine to get the data it needs to build an AlertItem.
    fun provideAlertResponse(): AlertResponseSource<S>? {
        // The default is an empty alert response, so a domain without alerts needs no override.
        return EmptyAlertResponse()
    }

    // Used by the CONVERSATION engine when it needs a navigation callback in the context of a HoundifyResult.
    fun provideConvoNavigation(): ConvoNavigation? {
        // Unlike the other defaults this is DefaultConvoNavigation, not an empty type, so domains
        // get navigation behaviour unless they override it.
        return DefaultConvoNavigation()
    }
    // Used by the CONVERSATION engine to "annex" the data it wants to play out the context of a convo action.
    fun provideConvoActionAnnexer(): ConvoActionAnnexer<S>? {
        return EmptyConvoResponseAnnexer<S, AnnexResult<*>>()
    }

    // Used when performing an "Omni Search" which is the ability to "merge" many HoundifyResults into a unified convo.
    fun provideOmniSearchResponse(): OmniSearchResponse? {
        // The default is an empty response, so a domain that doesn't override this adds nothing of
        // its own when many results are merged.
        return EmptyOmniSearchResponse()
    }

    // Used when advancing a convo by interacting with an Android app.
    fun provideConvoActivityResultAnnexer(): ConvoActivityResultAnnexer<S>? {
        // The default is the same empty annexer used for API and action annexing.
        return EmptyConvoResponseAnnexer<S, AnnexResult<*>>()
    }

}
