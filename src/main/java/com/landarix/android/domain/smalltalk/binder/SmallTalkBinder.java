/*
 * Creates and fills the single view holder used for small-talk replies in the conversation list.
 * createViewHolder builds a SmallTalkVh only for the SMALL_TALK_VH type, and bindViewHolder reads
 * the SmallTalkModel at the item's nugget position from the command result and hands it, with the
 * identity, to that holder. Both methods check the same type that getSupportedViewTypes and
 * isTypeSupported advertise, so any other type gets no holder and no binding.
 */
package com.landarix.android.domain.smalltalk.binder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.domain.smalltalk.viewholder.SmallTalkVh;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.util.NuggetUtil;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.SmallTalkModel;

import java.util.Collections;
import java.util.List;

public class SmallTalkBinder implements ViewBinder<NuggetIdentity, HoundCommandResult> {

    @NonNull
    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return Collections.singletonList(ConvoView.Type.SMALL_TALK_VH);
    }

    @Override
    public boolean isTypeSupported(@NonNull final ConvoView.Type type) {
        return type == ConvoView.Type.SMALL_TALK_VH;
    }

    @Nullable
    @Override
    public ResponseVh createViewHolder(@NonNull final ConvoView view, @NonNull final ViewGroup parent) {
        ConvoView.Type viewType = view.getViewType();
        if (viewType == ConvoView.Type.SMALL_TALK_VH) {
            return new SmallTalkVh(parent, view.getLayoutRes());
        }

        // Any type other than SMALL_TALK_VH gets no holder, so callers must cope with a null
        // result.
        return null;
    }

    @Override
    public void bindViewHolder(@NonNull final ConvoResponse.Item<NuggetIdentity> item, @NonNull final ResponseVh viewHolder, @NonNull final HoundCommandResult result) {
        final NuggetIdentity identity = item.getIdentity();
        final ConvoView.Type viewType = item.getViewType();
        if (viewType == ConvoView.Type.SMALL_TALK_VH) {
            // The nugget position stored in the identity selects which model in the result is
            // read; the cast below relies on createViewHolder having built a SmallTalkVh for this
            // same view type.
            int nuggetIndex = item.getIdentity().getNuggetPosition();
            final SmallTalkModel smallTalkModel = NuggetUtil.INSTANCE.getModel(result, nuggetIndex, SmallTalkModel.class);
            ((SmallTalkVh) viewHolder).bind(smallTalkModel, identity);
        }
    }

}
