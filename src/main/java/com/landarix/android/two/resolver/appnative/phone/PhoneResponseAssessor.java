/*
 * Picks the dynamic response to show for a phone command from its sub-command kind and from
 * whether the call and read-contacts permissions are granted. Three named responses are first
 * pulled from the command result. Each kind's case then returns one of them, or the missing
 * permission's own response. Kinds outside the switch get null, and top-level suppression is never
 * requested.
 */
package com.landarix.android.two.resolver.appnative.phone;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.DynamicResponseAssessor;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.util.CommandUtil;
import com.landarix.core.two.command.HoundDynResponse;

import java.util.Map;

public class PhoneResponseAssessor implements DynamicResponseAssessor<CommandIdentity> {

    /**
     * Returns the instance held by the application graph, so callers share one assessor rather
     * than building their own.
     */
    public static PhoneResponseAssessor get() {
        return HoundApplication.getGraph2().getPhoneResponseAssessor();
    }

    @Override
    public HoundDynResponse getAssessedResponse(CommandIdentity identity, HoundCommandResult response) {
        // A key the result does not carry makes get return null, so the cases below can return
        // null even when permissions are granted.
        final Map<String, HoundDynResponse> responses = CommandUtil.getDynamicResponses(response,
                "ClientActionSucceededResult", "ClientActionFailedResult", "RequiredFeaturesSupportedResult");
        // An enum switch needs a non-null kind, or it throws NullPointerException.
        PhoneCommandKind kind = PhoneCommandKind.find(response.getSubCommandKind());

        switch (kind) {
            case EnableCallByNameMode:
                return Permission.READ_CONTACTS.isGranted() ? responses.get("RequiredFeaturesSupportedResult")
                        : Permission.READ_CONTACTS.getHoundDynResponse();

            case EnableCallByNumberMode:
                return Permission.CALL_PHONE.isGranted() ? responses.get("RequiredFeaturesSupportedResult")
                        : Permission.CALL_PHONE.getHoundDynResponse();

            // The call permission is checked first, so when both permissions are missing the
            // call-permission response is returned; contacts are only reported once calling is
            // allowed.
            case EnableCallByNumberOrNameMode:
                if (!Permission.CALL_PHONE.isGranted()) {
                    return Permission.CALL_PHONE.getHoundDynResponse();
                }
                if (!Permission.READ_CONTACTS.isGranted()) {
                    return Permission.READ_CONTACTS.getHoundDynResponse();
                }
                return responses.get("RequiredFeaturesSupportedResult");

            case CallNumber:
            case CallExactContact:
            case CallLocalBusiness:
                // With the permission granted, a succeeded-action response wins over the
                // features-supported one; containsKey is used, so a key mapped to null is still
                // returned as null.
                if (Permission.CALL_PHONE.isGranted()) {
                    if (responses.containsKey("ClientActionSucceededResult")) {
                        return responses.get("ClientActionSucceededResult");
                    }
                    return responses.get("RequiredFeaturesSupportedResult");
                }
                return Permission.CALL_PHONE.getHoundDynResponse();

            // These two kinds only need contact access, so they are gated on READ_CONTACTS alone
            // and never on CALL_PHONE.
            case NoPhoneNumber:
            case ShowContacts:
                if (Permission.READ_CONTACTS.isGranted()) {
                    if (responses.containsKey("ClientActionSucceededResult")) {
                        return responses.get("ClientActionSucceededResult");
                    }
                    return responses.get("RequiredFeaturesSupportedResult");
                }
                return Permission.READ_CONTACTS.getHoundDynResponse();

            default:
                return null;
        }
    }

    @Override
    public boolean isSuppressTopLevel(SearchItemKind searchItemKind, CommandIdentity identity, HoundCommandResult terrierResult) {
        // Suppression is never requested for any item kind, identity or result.
        return false;
    }
}
