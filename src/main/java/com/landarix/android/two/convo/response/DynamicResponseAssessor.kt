/*
 * Declares a contract, generic over a result identity type R, for assessing a command result: it
 * yields an optional dynamic response, decides whether the top-level result is suppressed for a
 * search kind, and may adjust search options.
 */
package com.landarix.android.two.convo.response

import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.core.two.command.HoundDynResponse

interface DynamicResponseAssessor<R : ResultIdentity> {

    /**
     * A null return means no dynamic response was assessed. The result may be null.
     */
    fun getAssessedResponse(identity: R,
                            result: HoundCommandResult?
    ): HoundDynResponse?

    fun isSuppressTopLevel(searchKind: SearchItemKind,
                           identity: R,
                           result: HoundCommandResult
    ): Boolean

    /**
     * Defaults to a no-op, so implementers override it only when the options need changing.
     */
    fun updateSearchOptions(identity: R,
                            result: HoundCommandResult,
                            options: SearchOptions) = Unit
}
