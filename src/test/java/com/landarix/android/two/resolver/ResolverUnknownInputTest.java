/*
 * Gives two resolvers input they have no case for and checks that each declines it. The annexer
 * resolver refuses another screen's activity-result request code. The timer assessor returns no
 * response for a timer result that sets only its command kind.
 */
package com.landarix.android.two.resolver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.landarix.android.two.resolver.appnative.timer.TimerInterceder;
import com.landarix.android.two.resolver.appnative.timer.TimerResponseAssessor;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;

import java.util.Date;
import java.util.UUID;

import org.junit.Test;

/** Input the resolvers have no handler for is declined, not a crash. */
public class ResolverUnknownInputTest {

    @Test
    public void activityResultOfAnotherScreenIsNotAnAnnexersOne() {
        // HoundActivity asks for results with request code 9278.
        assertFalse(new ConvoAnnexerResolver(null).canHandleActivityResult(9278));
    }

    @Test
    public void timerResultWithoutASubCommandKindHasNoResponse() {
        HoundCommandResult result = new HoundCommandResult();
        // Only the command kind is set; no sub-command kind or other field is filled in.
        result.setCommandKind("TimerCommand");
        // A fresh identity with a random id and the current time is enough here, since the result
        // alone leads to null.
        assertNull(new TimerResponseAssessor(new TimerInterceder()).getAssessedResponse(
                new CommandIdentity(UUID.randomUUID(), new Date()), result));
    }
}
