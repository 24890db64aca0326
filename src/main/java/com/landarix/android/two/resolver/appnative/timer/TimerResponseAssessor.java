/*
 * Builds the dynamic response for timer commands. The result's sub-command kind picks a response
 * delegate, and that delegate's response gets enriched tokens and a cleared audio URL. The outcome
 * is stored in the timer map under the command identity before the inner response is returned.
 * Search options are left as they are and the top level is never suppressed.
 */
package com.landarix.android.two.resolver.appnative.timer;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.DynamicResponseAssessor;
import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponse;
import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponseDelegate;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.SearchOptions;
import com.landarix.android.two.timer.TimerUtils;
import com.landarix.core.two.command.HoundDynResponse;

public class TimerResponseAssessor implements DynamicResponseAssessor<CommandIdentity> {

    private final TimerInterceder timerInterceder;

    public TimerResponseAssessor(TimerInterceder timerInterceder){
        this.timerInterceder = timerInterceder;
    }
    public static TimerResponseAssessor get() {
        return HoundApplication.getGraph2().getTimerResponseAssessor();
    }

    @Override
    public void updateSearchOptions(CommandIdentity identity, HoundCommandResult action, SearchOptions options) {

    }

    @Override
    public HoundDynResponse getAssessedResponse(CommandIdentity commandIdentity, HoundCommandResult houndCommandResult) {
        final TimerResponse assessedResponse = getAssessedTimerResponse(commandIdentity, houndCommandResult);

        // The map is written even when the result is null, so a command with no delegate replaces
        // any earlier entry for that identity with null.
        timerInterceder.put(commandIdentity, assessedResponse);

        // Returns no response when the sub-command kind has no response delegate, because
        // the helper returns null.
        if (assessedResponse == null) {
            return null;
        }
        return assessedResponse.getHoundDynResponse();
    }

    private TimerResponse getAssessedTimerResponse(CommandIdentity commandIdentity, HoundCommandResult houndCommandResult) {
        final TimerCommandKind timerCommandKind = TimerCommandKind.find(houndCommandResult.getSubCommandKind());
        TimerResponseDelegate responseDelegate = timerCommandKind.getResponseDelegate();
        // A kind with no delegate gives no timer response.
        if(responseDelegate == null) {
            return null;
        }

        TimerResponse response = responseDelegate.getResponse(commandIdentity, houndCommandResult);
        // The delegate's response must be non-null, since both the enrichment and the audio reset
        // use it.
        TimerUtils.enrichResponseTokens(response);
        // force a new, updated response audio
        response.getHoundDynResponse().invalidateGeneratedResponseAudioUrl();
        return response;
    }

    @Override
    public boolean isSuppressTopLevel(SearchItemKind searchItemKind, CommandIdentity commandIdentity, HoundCommandResult houndCommandResult) {
        return false;
    }
}
