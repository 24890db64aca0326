/*
 * Gives the dynamic-response rules for small-talk nuggets. It never supplies an assessed response,
 * and it asks for the top level to be suppressed for every search item kind, identity and result.
 * The shared instance comes from the application's object graph.
 */
package com.landarix.android.two.resolver.appnative.smalltalk;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.DynamicResponseAssessor;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.core.two.command.HoundDynResponse;

public class SmallTalkResponseAssessor implements DynamicResponseAssessor<NuggetIdentity> {
    private static final String LOG_TAG = SmallTalkResponseAssessor.class.getSimpleName();

    public static SmallTalkResponseAssessor get() {
        // Returns whatever instance the graph holds rather than creating a new one.
        return HoundApplication.getGraph2().getSmallTalkResponseAssessor();
    }

    @Override
    public HoundDynResponse getAssessedResponse(NuggetIdentity identity, HoundCommandResult terrierResult) {
        return null;
    }

    @Override
    public boolean isSuppressTopLevel(SearchItemKind searchItemKind, NuggetIdentity identity, HoundCommandResult terrierResult) {
        // Ignores all three arguments.
        return true;
    }
}
