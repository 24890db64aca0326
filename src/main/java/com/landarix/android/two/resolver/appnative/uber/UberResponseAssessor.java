/*
 * Picks which dynamic response, if any, goes with an Uber command result. It gathers the result's
 * dynamic responses under the three names of the private enum. It then chooses by sub-command and
 * request kind: login results get the login response, and surge results prefer the voice workflow
 * and fall back to the manual one. Every other result gets null, and top-level suppression is
 * never requested.
 */
package com.landarix.android.two.resolver.appnative.uber;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.DynamicResponseAssessor;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.util.CommandUtil;
import com.landarix.core.two.command.HoundDynResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UberResponseAssessor implements DynamicResponseAssessor<CommandIdentity> {

    private enum UberDynamicResponse {

        RequireLoginResponse,
        ManualWorkflowResponse, //requires old style input
        VoiceWorkflowResponse; //voice enabled

        static List<String> namesAsStringList() {

            final UberDynamicResponse[] dynamicResponses = UberDynamicResponse.values();
            // The capacity of 2 is only a sizing hint; the list grows to hold all three names.
            final List<String> stringList = new ArrayList<>(2);
            for (final UberDynamicResponse dynamicResponse : dynamicResponses) {
                stringList.add(dynamicResponse.name());
            }

            return stringList;
        }
    }


    /**
     * Returns the instance held by the application's graph rather than creating a new one.
     */
    public static UberResponseAssessor get() {
        return HoundApplication.getGraph2().getUberResponseAssessor();
    }

    public UberResponseAssessor() {}


    @Override
    public HoundDynResponse getAssessedResponse(final CommandIdentity commandIdentity,
                                                final HoundCommandResult houndCommandResult) {

        // The map is built before any kind is checked, so this work is done even when the method
        // returns null.
        final Map<String, HoundDynResponse> dynamicResponses = CommandUtil.getDynamicResponses(houndCommandResult, UberDynamicResponse.namesAsStringList());

        final UberCommandKind uberCommandKind = UberCommandKind.find(houndCommandResult.getSubCommandKind());
        switch (uberCommandKind) {

            case UberRequests:
                final UberRequestKind uberRequestKind = UberRequestKind.find(houndCommandResult);

                switch (uberRequestKind) {

                    case UberRequestsLogin:
                        // Gives null if the result has no response under this name.
                        return dynamicResponses.get(UberDynamicResponse.RequireLoginResponse.name());

                    case UberRequestsSurge:
                        // favor the presence of voice commands always
                        final HoundDynResponse voiceWorkflowResponse = dynamicResponses.get(UberDynamicResponse.VoiceWorkflowResponse.name());
                        if (voiceWorkflowResponse != null) {
                            return voiceWorkflowResponse;
                        }

                        // if no voice command available, show the manual screens
                        return dynamicResponses.get(UberDynamicResponse.ManualWorkflowResponse.name());

                    // In-progress, like success, failure, abort, NotFound and every non-request
                    // sub-command, reaches the null return.
                    case UberRequestsInProgress:
                        break;
                }
        }


        return null;
    }

    @Override
    public boolean isSuppressTopLevel(final SearchItemKind searchItemKind, final CommandIdentity commandIdentity, final HoundCommandResult houndCommandResult) {
        // Returns false for every item kind and result.
        return false;
    }
}
