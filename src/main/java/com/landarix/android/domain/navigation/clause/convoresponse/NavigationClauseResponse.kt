/*
 * Decides whether a navigation clause gets a conversation response, and builds that response. Only
 * the NavigationV2StartCommand and StartNavigationCommand sub-kinds get one, and it holds a single
 * NAVIGATION_CLAUSE_START_VH item for the spec's identity. For live or amendment searches, the
 * location setting gates the response. When location is off, the historical response is suppressed
 * through the convo director and null is returned. When it is on, an action timer is started for
 * the search result. The condensed and expanded forms are identical.
 */
package com.landarix.android.domain.navigation.clause.convoresponse

import com.landarix.android.domain.navigation.NavigationCommandKind
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.QueryResponseUtil
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.kind.ClauseKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.ActionTimerManager

class NavigationClauseResponse(
        private val actionTimerManager: ActionTimerManager,
        private val convoDirector: ConvoDirector
) :
        ConvoResponseSource<ClauseResolver.Spec, ClauseKind> {

    override fun getKind(): ClauseKind {
        return ClauseKind.NavigationV2Command
    }

    /**
     * Both conditions must hold: the clause kind must parse to NavigationV2Command, and the
     * sub-kind must be one of the two start commands. For example, NavigationV2Command with any
     * other sub-kind is not natively supported.
     */
    override fun hasNativeSupport(spec: ClauseResolver.Spec): Boolean {
        return ClauseKind.parse(spec.clauseKind) == kind &&
                NavigationCommandKind.find(spec.subClauseKind) in listOf(NavigationCommandKind.NavigationV2StartCommand, NavigationCommandKind.StartNavigationCommand)
    }

    override fun getCondensedConvoResponse(spec: ClauseResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // Unlike hasNativeSupport, this method never checks the clause kind. It returns null when
        // the spec has no ClauseIdentity, and also for other sub-kinds, because response then
        // stays null.
        if (!spec.hasIdentityOfType(ClauseIdentity::class.java))
            return null
        var response: ConvoResponse? = null
        if (NavigationCommandKind.find(spec.subClauseKind) in listOf(NavigationCommandKind.NavigationV2StartCommand, NavigationCommandKind.StartNavigationCommand)) {

            /* Fresh results need location; without it the response is suppressed */
            if (searchItemKind == SearchItemKind.Live || searchItemKind == SearchItemKind.Amendment) {
                if (!ConfigInterProc.get().isLocationEnabled) {
                    QueryResponseUtil.suppressHistoricalResponse(convoDirector, spec)
                    return null
                } else {
                    actionTimerManager.addTimer(spec.searchResultUuid)
                }
            }
            response = ConvoResponse.Builder()
                    .add(ConvoView.Type.NAVIGATION_CLAUSE_START_VH, spec.identity)
                    .build()
        }
        return response
    }

    override fun getExpandedConvoResponse(spec: ClauseResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return getCondensedConvoResponse(spec, searchItemKind)
    }
}
