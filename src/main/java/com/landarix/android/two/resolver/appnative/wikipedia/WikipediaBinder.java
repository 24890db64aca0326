/*
 * Builds and fills the view holders for the condensed Wikipedia card and the attribution row of a
 * command result. The adapter first calls createViewHolder with a view type to get a holder. It
 * then calls bindViewHolder with the matching item, that holder and the raw result. Binding reads
 * the parsed response through WikipediaModelProvider and passes it, with the command identity, to
 * the holder.
 */
package com.landarix.android.two.resolver.appnative.wikipedia;

import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.wikipedia.WikipediaAttributionVh;
import com.landarix.android.two.viewholder.wikipedia.WikipediaCondVh;
import com.landarix.core.two.wikipedia.WikipediaResponse;

import java.util.Arrays;
import java.util.List;

public class WikipediaBinder implements ViewBinder<CommandIdentity, HoundCommandResult> {
    /**
     * Only these two types are handled here; WIKIPEDIA_LIST_ITEM_VH rows go to
     * WikipediaListItemBinder.
     */
    private static final List<ConvoView.Type> SUPPORT_CONVO_TYPES = Arrays.asList(ConvoView.Type.WIKIPEDIA_COND_VH,
            ConvoView.Type.WIKIPEDIA_ATTRIBUTION_VH);

    @Override
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup parent) {
        // Any view type other than these two falls through the switch.
        switch (convoView.getViewType()) {
            case WIKIPEDIA_COND_VH:
                return new WikipediaCondVh(parent, convoView.getLayoutRes());

            case WIKIPEDIA_ATTRIBUTION_VH:
                return new WikipediaAttributionVh(parent, convoView.getLayoutRes());

        }

        // Reached for unsupported view types, so callers get null instead of a holder.
        return null;
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<CommandIdentity> convoViewItem, ResponseVh convoResponseVh, HoundCommandResult rawResponse) {

        // A missing raw result returns early and leaves the holder unbound.
        if (rawResponse == null) {
            return;
        }

        // The response is not null-checked here before it reaches the holder.
        WikipediaResponse wikipediaResponse = WikipediaModelProvider.getWikipediaResponse(convoViewItem.getIdentity(), rawResponse);

        switch (convoViewItem.getViewType()) {
            case WIKIPEDIA_COND_VH:
                // The cast relies on createViewHolder having built a WikipediaCondVh for this same
                // view type; any other holder class would throw ClassCastException.
                WikipediaCondVh wikipediaCondVh = (WikipediaCondVh)convoResponseVh;
                wikipediaCondVh.bind(wikipediaResponse, convoViewItem.getIdentity());
                break;

            case WIKIPEDIA_ATTRIBUTION_VH:
                WikipediaAttributionVh wikipediaAttributionVh = (WikipediaAttributionVh) convoResponseVh;
                wikipediaAttributionVh.bind(wikipediaResponse, convoViewItem.getIdentity());
                break;
        }

    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return SUPPORT_CONVO_TYPES;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return getSupportedViewTypes().contains(type);
    }
}
