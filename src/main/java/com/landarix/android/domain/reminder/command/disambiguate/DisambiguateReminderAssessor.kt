package com.landarix.android.domain.reminder.command.disambiguate

import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

/**
 * The top level is suppressed for every kind of search item except Live and Amendment.
 * For LiveSearch, result shows up UNDER DisambiguateReminderConvoView.
 * For AmendmentSearch, item is seen UNDER SetReminderView.
 */
class DisambiguateReminderAssessor : DynamicResponseAssessor<CommandIdentity> {

    /**
     * Only Live and Amendment keep the top level; every other kind, including any added later, is
     * suppressed through the else branch.
     */
    override fun isSuppressTopLevel(
        searchKind: SearchItemKind,
        identity:CommandIdentity,
        result: HoundCommandResult
    ) : Boolean {
       return when (searchKind) {
            SearchItemKind.Live, SearchItemKind.Amendment -> false
            else -> true
        }
    }

    /**
     * A null result gives a null response; otherwise the extension chooses what counts as success
     * for this identity.
     */
    override fun getAssessedResponse(identity:CommandIdentity, result: HoundCommandResult?)
            : HoundDynResponse? = result?.success(identity)
}
