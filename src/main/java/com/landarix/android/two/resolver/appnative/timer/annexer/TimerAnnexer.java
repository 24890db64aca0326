/*
 * Passes a pending timer response to the action for the command's sub-kind when a conversation
 * annexation starts. shouldAnnex only accepts a command whose identity the shared TimerInterceder
 * reports as present. startLiveAnnexation then calls remove on the interceder for that identity
 * and hands the result, with the identity, to the action delegate looked up from the sub-command
 * kind.
 */
package com.landarix.android.two.resolver.appnative.timer.annexer;

import android.content.Context;

import com.landarix.android.two.convo.response.annex.ConvoAnnexer;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.appnative.timer.TimerCommandKind;
import com.landarix.android.two.resolver.appnative.timer.TimerInterceder;
import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponse;
import com.landarix.android.two.resolver.appnative.timer.dynamic.action.TimerActionDelegate;
import com.landarix.android.two.resolver.identity.CommandIdentity;

public class TimerAnnexer implements ConvoAnnexer<CommandResolver.Spec> {

    private final TimerInterceder timerInterceder;

    public TimerAnnexer(TimerInterceder timerInterceder) {
        this.timerInterceder = timerInterceder;
    }

    @Override
    public boolean shouldAnnex(CommandResolver.Spec spec) {
        // Only annex if the current command has its identity registered
        return timerInterceder.containsKey(spec.getIdentity());
    }

    @Override
    public void startLiveAnnexation(Context context, CommandResolver.Spec resolver) {
        // The cast requires the spec's identity to be a CommandIdentity, otherwise a
        // ClassCastException is thrown before anything is removed.
        CommandIdentity timerIdentity = (CommandIdentity) resolver.getIdentity();
        TimerResponse response = timerInterceder.remove(timerIdentity);
        TimerCommandKind kind = TimerCommandKind.find(resolver.getSubCommandKind());

        TimerActionDelegate actionDelegate = kind.getActionDelegate();
        // A kind may have no delegate; the response has then already been removed and is simply
        // dropped.
        if (actionDelegate != null){
            actionDelegate.doAction(timerIdentity, response);
        }
    }
}
