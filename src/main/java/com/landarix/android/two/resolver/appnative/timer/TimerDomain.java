/*
 * Answers timer commands as a conversation response source. A spec counts as natively supported
 * when its sub-command kind maps to a known TimerCommandKind, and each recognised timer action
 * yields a response holding a single TIMER_SEE_ALL_VH entry tied to the spec's identity. The
 * condensed and expanded forms are the same response.
 */
package com.landarix.android.two.resolver.appnative.timer;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;

public class TimerDomain implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {
    private TimerInterceder timerInterceder;

    public TimerDomain(TimerInterceder timerInterceder) {
        this.timerInterceder = timerInterceder;
    }

    /**
     * Looks up the instance held by the application's object graph rather than building a new one.
     */
    public static TimerDomain get() {
        return HoundApplication.getGraph2().getTimerDomain();
    }

    @Override
    public boolean hasNativeSupport(CommandResolver.Spec spec) {
        TimerCommandKind timerCommandKind = TimerCommandKind.find(spec.getSubCommandKind());
        // Supported means find returned anything other than NotFound.
        return timerCommandKind.equals(TimerCommandKind.NotFound) ? false : true;
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.TimerCommand;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec spec, SearchItemKind searchItemKind) {
        final TimerCommandKind timerCommandKind = TimerCommandKind.find(spec.getSubCommandKind());
        // Every listed timer action shares one response; any other kind falls through to null, so
        // the caller gets no response.
        switch (timerCommandKind) {
            case TimerDisplayCommand:
            case TimerSetCommand:
            case TimerResetCommand:
            case TimerResumeCommand:
            case TimerStopCommand:
            case TimerDeleteCommand:
            case TimerAddTimeCommand:
                return new ConvoResponse.Builder(1).add(ConvoView.Type.TIMER_SEE_ALL_VH, spec.getIdentity()).build();
        }
        return null;
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec spec, SearchItemKind searchItemKind) {
        return getCondensedConvoResponse(spec,searchItemKind);
    }

}
