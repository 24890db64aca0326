package com.landarix.android.two.resolver.appnative.contact;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.DynamicResponseAssessor;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.core.two.command.TerrierResponse;

/**
 * Supplies the response to show after the client action for a contact finishes.
 */
public class ContactResponseAssessor  implements DynamicResponseAssessor<NuggetIdentity> {

    public static ContactResponseAssessor get() {
        return HoundApplication.getGraph2().getContactResponseAssessor();
    }

    @Override
    public TerrierResponse getAssessedResponse(NuggetIdentity identity,
                                               TerrierResult terrierResult) {

        // Reads the stored "ClientActionSucceededResult" extra; the key must match where the extra
        // is written.
        return terrierResult.getExtra("ClientActionSucceededResult", TerrierResponse.class);

    }

    @Override
    public boolean isSuppressTopLevel(TerrierResult terrierResult) {
        // Never suppresses the top-level response for contacts.
        return false;
    }
}
