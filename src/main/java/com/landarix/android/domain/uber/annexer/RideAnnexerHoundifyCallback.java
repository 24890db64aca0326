/*
 * Applies a freshly fetched ride request to a stored conversation result. It pulls the current
 * requests-success model for one command identity out of the result and builds an updated model
 * from the new request. It then passes the old and new models to update the result's request
 * status, stores the new model in the binding cache and pushes the result to the timeline. The
 * three collaborators are fixed at construction, so one instance serves one refresh.
 */
package com.landarix.android.domain.uber.annexer;

import com.landarix.android.domain.uber.UberModelProvider;
import com.landarix.android.domain.uber.api.model.UberApiRequest;
import com.landarix.android.domain.uber.util.UberUtil;
import com.landarix.android.two.db.ConvoDirectorAsyncBridge;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.BindingCache;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.core.model.uber.UberRequestsSuccess;

import java.util.UUID;

class RideAnnexerHoundifyCallback implements ConversationCache.Callback<HoundifyResult> {

    private BindingCache bindingCache;
    private CommandIdentity commandIdentity;
    private UberApiRequest updatedUberRequest;

    RideAnnexerHoundifyCallback(BindingCache bindingCache, CommandIdentity commandIdentity, UberApiRequest updatedUberRequest) {
        this.bindingCache = bindingCache;
        this.commandIdentity = commandIdentity;
        this.updatedUberRequest = updatedUberRequest;
    }

    @Override
    public void onFetched(UUID uuid, HoundifyResult houndifyResult) {
        UberRequestsSuccess currentSuccessModel = UberModelProvider.getRequestsSuccess(houndifyResult, commandIdentity);

        // No success model for this command means there is nothing to update, so the cache and
        // timeline are left untouched.
        if (currentSuccessModel == null) {
            return;
        }

        UberRequestsSuccess newSuccessModel = UberUtil.updateSuccessModel(currentSuccessModel, updatedUberRequest);
        UberUtil.updateResultWithUberRequestStatus(commandIdentity, houndifyResult, currentSuccessModel, newSuccessModel);
        this.bindingCache.update(commandIdentity, newSuccessModel, UberRequestsSuccess.class);
        ConvoDirectorAsyncBridge.INSTANCE.modifyTimeline(houndifyResult);
    }
}
