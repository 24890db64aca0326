/*
 * Turns ShNow conversation items into views: it declares six view types, creates the matching view
 * holder for each, and binds data into it. The bind step gets the ShNowModel for the item's
 * CommandIdentity and the HoundCommandResult through ShNowModelProvider, the same lookup
 * ShNowConvoResponse uses when it picks which of these view types to emit. For an item's type,
 * createViewHolder must have run before bindViewHolder, because binding casts the holder to the
 * class created for that type.
 */
package com.landarix.android.domain.soundhoundnow.binder;

import android.view.ViewGroup;

import com.landarix.android.domain.soundhoundnow.ShNowModelProvider;
import com.landarix.android.domain.soundhoundnow.viewholder.ShNowCancelledVh;
import com.landarix.android.domain.soundhoundnow.viewholder.ShNowListeningVh;
import com.landarix.android.domain.soundhoundnow.viewholder.ShNowMusicTrackVh;
import com.landarix.android.domain.soundhoundnow.viewholder.ShNowMusicTracksVh;
import com.landarix.android.domain.soundhoundnow.viewholder.ShNowNoMatchesVh;
import com.landarix.android.domain.soundhoundnow.viewholder.ShNowOosVh;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.two.soundhoundnow.ShNowModel;

import java.util.Arrays;
import java.util.List;

public class ShNowBinder implements ViewBinder<CommandIdentity, HoundCommandResult> {

    /**
     * Fixed list behind both getSupportedViewTypes and isTypeSupported. A new view type has to be
     * added here, to both switches below, and to ShNowConvoResponse so that it is ever emitted.
     */
    private static final List<ConvoView.Type> SUPPORTED_TYPES = Arrays.asList(
            ConvoView.Type.SH_NOW_LISTENING_VH,
            ConvoView.Type.SH_NOW_CANCELLED_VH,
            ConvoView.Type.SH_NOW_OUT_OF_SCOPE_VH,
            ConvoView.Type.SH_NOW_NO_MATCHES_VH,
            ConvoView.Type.SH_NOW_SINGLE_MATCH_VH,
            ConvoView.Type.SH_NOW_MULTI_MATCH_VH
    );

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return SUPPORTED_TYPES;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return SUPPORTED_TYPES.contains(type);
    }

    @Override
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup viewGroup) {
        ConvoView.Type viewType = convoView.getViewType();

        // Each type gets its holder class, built with the layout resource the ConvoView carries. A
        // type outside the six falls through to the null return.
        switch (viewType) {
            case SH_NOW_LISTENING_VH:
                return new ShNowListeningVh(viewGroup, convoView.getLayoutRes());
            case SH_NOW_CANCELLED_VH:
                return new ShNowCancelledVh(viewGroup, convoView.getLayoutRes());
            case SH_NOW_OUT_OF_SCOPE_VH:
                return new ShNowOosVh(viewGroup, convoView.getLayoutRes());
            case SH_NOW_NO_MATCHES_VH:
                return new ShNowNoMatchesVh(viewGroup, convoView.getLayoutRes());
            case SH_NOW_SINGLE_MATCH_VH:
                return new ShNowMusicTrackVh(viewGroup, convoView.getLayoutRes());
            case SH_NOW_MULTI_MATCH_VH:
                return new ShNowMusicTracksVh(viewGroup, convoView.getLayoutRes());
        }
        return null;
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<CommandIdentity> convoItem, ResponseVh vh, HoundCommandResult commandResult) {
        // With no result there is nothing to build a model from, so the holder is left as it was.
        if (commandResult == null) return;

        CommandIdentity commandIdentity = convoItem.getIdentity();
        ShNowModel shNowModel = ShNowModelProvider.getCachedModel(commandIdentity, commandResult);

        ConvoView.Type viewType = convoItem.getViewType();
        // Each cast assumes vh came from createViewHolder for the same type. A mismatched holder
        // throws ClassCastException.
        switch (viewType) {
            case SH_NOW_LISTENING_VH:
                ((ShNowListeningVh) vh).bind(shNowModel, commandIdentity);
                break;
            case SH_NOW_CANCELLED_VH:
                ((ShNowCancelledVh) vh).bind(shNowModel, commandIdentity);
                break;
            case SH_NOW_OUT_OF_SCOPE_VH:
                ((ShNowOosVh) vh).bind(shNowModel, commandIdentity);
                break;
            case SH_NOW_NO_MATCHES_VH:
                ((ShNowNoMatchesVh) vh).bind(shNowModel, commandIdentity);
                break;
            case SH_NOW_SINGLE_MATCH_VH:
                // The single-match view shows only the first track of the parsed search response,
                // so this path expects at least one track. The multi-match view below is given the
                // whole model instead.
                HoundTrack houndTrack = shNowModel.getMusicSearchResult().getResponse().getTracks().get(0);
                ((ShNowMusicTrackVh) vh).bind(houndTrack, commandIdentity);
                break;
            case SH_NOW_MULTI_MATCH_VH:
                ((ShNowMusicTracksVh) vh).bind(shNowModel, commandIdentity);
                break;
        }
    }

}
