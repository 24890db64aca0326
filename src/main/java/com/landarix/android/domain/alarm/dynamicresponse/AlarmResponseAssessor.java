/*
 * Turns an alarm command result into the dynamic response the conversation UI assesses, choosing
 * by the result's alarm subcommand kind. isSuppressTopLevel and getAssessedResponse both read that
 * subcommand kind, and the two kinds of alarm command read different named extras.
 * updateSearchOptions leaves the options unchanged.
 */
package com.landarix.android.domain.alarm.dynamicresponse;

import com.landarix.android.domain.alarm.AlarmCommandKind;
import com.landarix.android.two.convo.response.DynamicResponseAssessor;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.SearchOptions;
import com.landarix.core.two.command.HoundDynResponse;

/**
 * TODO: THIS ALL NEEDS TO BE VERIFIED AGAINST WHAT THE WEB SIDE PROVIDES BACK TO US
 */
public class AlarmResponseAssessor implements DynamicResponseAssessor<CommandIdentity> {

    @Override
    public boolean isSuppressTopLevel(SearchItemKind searchItemKind, CommandIdentity key,
            HoundCommandResult houndCommandResult) {

        // Only a non-null result whose subcommand is a display command suppresses the top level; a
        // null result gives false.
        return houndCommandResult != null
                && AlarmCommandKind.isAlarmDisplayCommandKind(houndCommandResult.getSubCommandKind());
    }

    @Override
    public HoundDynResponse getAssessedResponse(CommandIdentity key,
            HoundCommandResult houndCommandResult) {

        // There is no null check here, unlike isSuppressTopLevel, so the caller must pass a
        // non-null result.
        switch (AlarmCommandKind.find(houndCommandResult.getSubCommandKind())) {
            case AlarmDisplayCommand:
            case AlarmStartCommand:
                return houndCommandResult.getExtra("RequiredFeaturesSupportedResult",
                        HoundDynResponse.class);
            case AlarmSetCommand:
                return houndCommandResult.getExtra("ClientActionSucceededResult",
                        HoundDynResponse.class);
            default:
                // Any other alarm subcommand kind has no assessed response.
                return null;
        }
    }

    @Override
    public void updateSearchOptions(CommandIdentity key, HoundCommandResult houndCommandResult,
            SearchOptions searchOptions){

    }
}
