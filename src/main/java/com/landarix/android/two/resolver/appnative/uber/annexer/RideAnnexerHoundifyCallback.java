/*
 * Merges a refreshed ride request into the cached conversation result for one command once that
 * result has loaded. UberAnnexerListener.onStatusRefreshed builds it with the fetched request and
 * hands it to ConversationCache.getResultAsync. onFetched takes the command's success model from
 * the result and merges the refreshed request into it. It then writes the merged model back to
 * both the binding cache and the conversation cache, so both views of the command match.
 */
package com.landarix.android.two.resolver.appnative.uber.annexer;

import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.BindingCache;
import com.landarix.android.two.resolver.appnative.uber.UberModelProvider;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.viewholder.uber.util.UberUtil;
import com.landarix.android.vertical.uber.api.model.UberApiRequest;
import com.landarix.core.model.uber.UberRequestsSuccess;

import java.util.UUID;

class RideAnnexerHoundifyCallback implements ConversationCache.Callback<HoundifyResult> {
    private CommandIdentity commandIdentity;
    private BindingCache bindingCache;
    private ConversationCache conversationCache;
    private UberApiRequest updatedUberRequest;

    RideAnnexerHoundifyCallback(BindingCache bindingCache,
                                ConversationCache conversationCache,
                                CommandIdentity commandIdentity,
                                UberApiRequest updatedUberRequest) {
        this.bindingCache = bindingCache;
        this.conversationCache = conversationCache;
        this.commandIdentity = commandIdentity;
        this.updatedUberRequest = updatedUberRequest;
    }

    @Override
    public void onFetched(UUID id, HoundifyResult result) {
        // When the result holds no success model for this command, nothing is changed in either
        // cache.
        UberRequestsSuccess uberRequestsSuccess = UberModelProvider.getRequestsSuccess(result, commandIdentity);
        if (uberRequestsSuccess == null) {
            return;
        }

        // The merged model is built from the model stored in the result plus the refreshed
        // request. Both the old and the merged model are then passed on, so the status update can
        // compare them.
        UberRequestsSuccess updatedModel = UberUtil.updateSuccessModel(uberRequestsSuccess, updatedUberRequest);
        UberUtil.updateResultWithUberRequestStatus(commandIdentity, result, uberRequestsSuccess, updatedModel);
        bindingCache.update(commandIdentity, updatedModel, UberRequestsSuccess.class);
        conversationCache.updateResult(result);
    }
}
