/*
 * Creates and fills the holder for one Wikipedia list row in the expanded layout. Each row's
 * ListItemIdentity points back to its command identity. Binding reads the parsed response again
 * for that command, takes the model at the row's index and passes it to the holder. The binder
 * also asks for list divider decoration on its rows and refuses every other decoration.
 */
package com.landarix.android.two.resolver.appnative.wikipedia;

import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.decoration.ListItemDividerDecoration;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.wikipedia.WikipediaListItemVh;
import com.landarix.core.two.wikipedia.WikipediaModel;

import java.util.Collections;
import java.util.List;

public class WikipediaListItemBinder implements ViewBinder<ListItemIdentity, HoundCommandResult>, ViewBinder.Decorated {
    private static final String LOG_TAG = WikipediaListItemBinder.class.getSimpleName();
    /**
     * This one-element list backs the supported-type checks and the decoration check alike.
     */
    private List<ConvoView.Type> supportedTypes = Collections.singletonList(ConvoView.Type.WIKIPEDIA_LIST_ITEM_VH);

    @Override
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup parent) {
        // Any type other than WIKIPEDIA_LIST_ITEM_VH falls through and returns null.
        switch (convoView.getViewType()) {
            case WIKIPEDIA_LIST_ITEM_VH:
                return new WikipediaListItemVh(parent, convoView.getLayoutRes());
        }

        return null;
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<ListItemIdentity> convoViewItem, ResponseVh convoResponseVh, HoundCommandResult rawResponse) {
        ListItemIdentity identity = convoViewItem.getIdentity();
        // The model lookup needs a CommandIdentity, so rows with any other parent are logged and
        // left unbound.
        if (!identity.isParentOfType(CommandIdentity.class)) {
            Log.e(LOG_TAG, "Can only work with parent CommandIdentity. Got: " + identity.getParentIdentity().getClass().getSimpleName());
            return;
        }

        CommandIdentity parentIdentity = (CommandIdentity)identity.getParentIdentity();

        switch (convoViewItem.getViewType()) {
            case WIKIPEDIA_LIST_ITEM_VH:
                // The model is null when the response cannot be read or the index is past the end
                // of the list, and it is passed to the holder unchanged.
                WikipediaModel wikipediaModel = WikipediaModelProvider.getWikipediaModel(parentIdentity, rawResponse, identity.getItemIndex());
                // The cast relies on createViewHolder having built a WikipediaListItemVh for this
                // view type.
                WikipediaListItemVh wikipediaListItemVh = (WikipediaListItemVh)convoResponseVh;
                wikipediaListItemVh.bind(wikipediaModel, identity);
                break;

        }

    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return supportedTypes;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return supportedTypes.contains(type);
    }

    @Override
    public boolean shouldDecorate(ConvoView.Type type, RecyclerView.ItemDecoration decoration) {
        // Both conditions must hold: a list-row type and a ListItemDividerDecoration. Any other
        // type or decoration returns false.
        return supportedTypes.contains(type)
                && decoration instanceof ListItemDividerDecoration;
    }
}
