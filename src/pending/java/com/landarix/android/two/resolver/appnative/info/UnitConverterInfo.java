/*
 * Serves unit-converter nuggets as single items of view type 205, inflated into a SmallTalkVh with
 * the layout the view definition names. bindViewHolder first reads the cached result
 * synchronously, then stores the item's UUID on the holder and requests the same result
 * asynchronously. The callback hands the first entry's command result to the private
 * bindViewHolder only when the holder still carries the very UUID object it was given. The cache
 * is injected through the constructor and shared by both lookups.
 */
package com.landarix.android.two.resolver.appnative.info;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundSearchTaskResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.SmallTalkVh;
import com.landarix.core.model.sdk.CommandResultInterface;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class UnitConverterInfo implements ConvoResponseSource<NuggetResolver.Spec>,
        ViewBinder {
    private static final String LOG_TAG = "UnitConverter";

    private ConversationCache conversationCache;

    public UnitConverterInfo(ConversationCache conversationCache) {
        this.conversationCache =conversationCache;
    }

    /**
     * Returns the instance held by the application's component graph.
     */
    public static UnitConverterInfo get() {
        return HoundApplication.getGraph().getHoundComponent().getUnitConverterInfo();
    }

    @Override
    public boolean hasNativeSupport(NuggetResolver.Spec nuggetSpec) {
        // Returns true for every spec without inspecting it.
        return true;
    }

    @Override
    public ConvoResponse getCondensedPageResponse(NuggetResolver.Spec nuggetSpec) {
        // One item of type 205, identified by result UUID and nugget position; the expanded page
        // reuses it.
        return new ConvoResponse.Builder()
                .add(205, NuggetIdentity.make(nuggetSpec.getHoundResultUuid(), nuggetSpec.getInfoNuggetPos()))
                .build();
    }

    @Override
    public ConvoResponse getExpandedPageResponse(NuggetResolver.Spec spec) {
        return getCondensedPageResponse(spec);
    }

    @Override
    public List<Integer> getSupportedViewTypes() {
        return Collections.singletonList(205);
    }

    @Override
    public boolean isTypeSupported(final int vhType) {
        // Matches only the single type listed by getSupportedViewTypes.
        return vhType==205;
    }

    @Override
    @Nullable
    public ResponseVh createViewHolder(ConvoView viewDef, ViewGroup parent) {
        // Any other view type yields null.
        ResponseVh vh = null;
        if (viewDef.getViewType()==205) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            vh = new SmallTalkVh(layoutInflater.inflate(viewDef.getLayoutRes(), parent, false));
        }
        return vh;
    }

    @Override
    public void bindViewHolder(final ConvoResponse.Item responseItem, final ResponseVh holder) {
        // Items without a nugget identity are only logged.
        if (!responseItem.hasNuggetIdentity()) {
            Log.e(LOG_TAG, "Can only bind NuggetIdentity");
        } else {
            // TODO: Stop blocking
            final HoundSearchTaskResult nuggetResult = conversationCache.getResultSync(responseItem.getNuggetIdentity().getUuid());
            // getResultSync waits for the cached result; an empty result list or a first entry
            // that is not a CommandResultBundle throws here.
            CommandResultBundle bundle = (CommandResultBundle) nuggetResult.getResult().get(0);
            bundle.getCommandResult();

            if (responseItem.getViewType()== 205) {
                // Recording the UUID before the request gives the callback something to compare
                // against when the result arrives.
                holder.setUuid(responseItem.getNuggetIdentity().getUuid());
                conversationCache.getResultAsync(responseItem.getNuggetIdentity().getUuid(), new ConversationCache.Callback<HoundSearchTaskResult>() {
                    @Override
                    public void onFetched(final UUID uuid, final HoundSearchTaskResult houndSearchTaskResult) {
                        // Reference equality: binding runs only when the holder's stored UUID is
                        // the same object passed to onFetched, so a holder given a different UUID
                        // since the request is skipped.
                        if (holder.getUuid()==uuid) {
                            CommandResultInterface commandResultInterface = ((CommandResultBundle) houndSearchTaskResult.getResult().get(0)).getCommandResult();

                            bindViewHolder(responseItem, commandResultInterface, holder);
                        }
                    }
                });
            }
        }
    }

    /**
     * Reached only from the callback, with the first entry's command result.
     */
    private void bindViewHolder(final ConvoResponse.Item responseItem, CommandResultInterface commandResultInterface, ResponseVh holder) {
        if (responseItem.getViewType()== 205) {
        }
    }

}
