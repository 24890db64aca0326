/*
 * Supplies one small-talk entry per result nugget to the conversation list and builds and fills
 * its row view. getCondensedPageResponse, which the expanded page reuses, emits a single item of
 * view type 206 keyed by the result UUID and nugget position. createViewHolder inflates a
 * SmallTalkVh for that type. bindViewHolder looks up the cached search result asynchronously by
 * UUID, then maps either the selected entry of the "InformationNuggets" list or the whole command
 * result into a SmallTalkModel. The type 206 must agree across all of these methods for an item to
 * be created, inflated and bound.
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
import com.landarix.android.two.convo.response.QueryResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundSearchTaskResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.SmallTalkVh;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.two.SmallTalkModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class SmallTalkInfo implements ConvoResponseSource<NuggetResolver.Spec>,
        QueryResponseSource<NuggetResolver.Spec>, ViewBinder {
    private static final String LOG_TAG = "SmallTalkInfo";

    /**
     * Injected through the constructor; read only through its asynchronous lookup when a row is
     * bound.
     */
    private ConversationCache conversationCache;

    public SmallTalkInfo(ConversationCache conversationCache) {
        this.conversationCache =conversationCache;
    }

    /**
     * Returns the instance held by the application's component graph instead of building a new
     * one.
     */
    public static SmallTalkInfo get() {
        return HoundApplication.getGraph().getHoundComponent().getSmallTalkInfo();
    }

    /**
     * Returns true for every spec without inspecting it.
     */
    @Override
    public boolean isSuppressTopLevel(NuggetResolver.Spec spec) {
        return true;
    }

    @Override
    public boolean hasNativeSupport(NuggetResolver.Spec nuggetSpec) {
        return true;
    }

    @Override
    public ConvoResponse getCondensedPageResponse(NuggetResolver.Spec nuggetSpec) {
        // The identity pairs the result UUID with the nugget position; bindViewHolder later reads
        // that position back to pick one nugget out of a split result.
        return new ConvoResponse.Builder()
                .add(206, NuggetIdentity.make(nuggetSpec.getHoundResultUuid(), nuggetSpec.getInfoNuggetPos()))
                .build();
    }

    @Override
    public ConvoResponse getExpandedPageResponse(NuggetResolver.Spec spec) {
        // Expanded and condensed pages are identical for small talk.
        return getCondensedPageResponse(spec);
    }

    @Override
    public List<Integer> getSupportedViewTypes() {
        return Collections.singletonList(206);
    }

    @Override
    public boolean isTypeSupported(final int vhType) {
        // Matches only the single type listed by getSupportedViewTypes.
        return vhType==206;
    }

    @Override
    @Nullable
    public ResponseVh createViewHolder(ConvoView viewDef, ViewGroup parent) {
        // Any other view type leaves this null, which is why the method is marked nullable;
        // inflating with attachToRoot false leaves adding the view to the list's container.
        ResponseVh vh = null;
        if (viewDef.getViewType()==206) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            vh = new SmallTalkVh(layoutInflater.inflate(viewDef.getLayoutRes(), parent, false));
        }
        return vh;
    }

    @Override
    public void bindViewHolder(final ConvoResponse.Item responseItem,  final ResponseVh holder) {
        // Items without a nugget identity are logged and the holder is left unbound.
        if (!responseItem.hasNuggetIdentity()) {
            Log.e(LOG_TAG, "Can only bind NuggetIdentity");
        } else {
            // Held in a final local so the anonymous callback can pass it on; the holder is only
            // filled once the cache calls onFetched.
            final NuggetIdentity nuggetIdentity = responseItem.getNuggetIdentity();
            // TODO: Abstract Async out
            conversationCache.getResultAsync(nuggetIdentity.getUuid(),
                    new ConversationCache.Callback<HoundSearchTaskResult>() {
                        @Override
                        public void onFetched(final UUID uuid, final HoundSearchTaskResult houndSearchTaskResult) {
                            // The UUID the callback receives is not checked; the identity captured
                            // before the request is used.
                            bindViewHolder(responseItem, nuggetIdentity, houndSearchTaskResult, holder);
                        }
                    });
        }
    }

    private void bindViewHolder(final ConvoResponse.Item responseItem, final NuggetIdentity nuggetIdentity,
                                final HoundSearchTaskResult houndSearchTaskResult, final ResponseVh holder) {
        // Assumes the result list is non-empty and its first entry is a CommandResultBundle;
        // otherwise this throws before anything is bound.
        final CommandResultBundle commandResultBundle = (CommandResultBundle) houndSearchTaskResult.getResult().get(0);
        final CommandResultInterface commandResult = commandResultBundle.getCommandResult();

        if (responseItem.getViewType()==206) {
            // Check to see if its split
            final SmallTalkModel smallTalkModel;
            // A split result carries its nuggets under "InformationNuggets": with nugget position
            // 2 the third list entry alone is mapped, and a position past the list's end throws
            // IndexOutOfBoundsException; an unsplit result is mapped whole.
            if (commandResult.getExtraFields().containsKey("InformationNuggets")) {
                final ArrayList<Object> infoNuggets = (ArrayList<Object>) commandResult.getExtraFields().get("InformationNuggets");
                int nuggetIndex = responseItem.getNuggetIdentity().getNuggetPosition();
                final Object nuggetObj = infoNuggets.get(nuggetIndex);
                // HoundMapper converts the untyped list entry into a SmallTalkModel.
                smallTalkModel = HoundMapper.get().read(nuggetObj, SmallTalkModel.class);
            } else {
                smallTalkModel = HoundMapper.get().read(commandResult, SmallTalkModel.class);
            }

            // Bind
            ((SmallTalkVh) holder).bind(smallTalkModel, nuggetIdentity);
        }
    }

}
