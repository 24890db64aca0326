/*
 * Supplies the dynamic response for a contact nugget by reading the "ClientActionSucceededResult"
 * extra from the command result, and never suppresses the top-level response.
 */
package com.landarix.android.two.resolver.appnative.contact;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.DynamicResponseAssessor;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.core.two.command.HoundDynResponse;

public class ContactResponseAssessor  implements DynamicResponseAssessor<NuggetIdentity> {

    /**
     * Looks the assessor up in the application graph.
     */
    public static ContactResponseAssessor get() {
        return HoundApplication.getGraph2().getContactResponseAssessor();
    }

    /**
     * The identity is not used: the extra is read from the whole command result as a
     * HoundDynResponse, so every nugget of one result gets the same response.
     */
    @Override
    public HoundDynResponse getAssessedResponse(NuggetIdentity identity,
                                               HoundCommandResult terrierResult) {

        return terrierResult.getExtra("ClientActionSucceededResult", HoundDynResponse.class);

    }

    @Override
    public boolean isSuppressTopLevel(SearchItemKind searchItemKind, NuggetIdentity identity, HoundCommandResult terrierResult) {
        return false;
    }
}
