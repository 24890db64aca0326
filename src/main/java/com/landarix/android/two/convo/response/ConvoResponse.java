/*
 * Builds the ordered list of items for one response, each item pairing a view type with the
 * identity it shows and a flag marking a mode view. Builder.add drops null identities, while
 * addSpacer always appends. build passes the builder's own list to the response without copying
 * it, so later adds on the same builder also appear in a response that was already built.
 */
package com.landarix.android.two.convo.response;

import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.resolver.identity.SpacerIdentity;

import java.util.ArrayList;
import java.util.List;

/**
 * The ConvoResponse is the ordered list of items that make up
 * a conversational ui response.
 */
public class ConvoResponse {

    /**
     * Stored as given, not copied, and getItems returns this same instance, so callers can change
     * the response's contents.
     */
    private List<Item> items;

    public ConvoResponse(List<Item> items) {
        this.items = items;
    }

    public List<Item> getItems() {
        return items;
    }

    @SuppressWarnings("WeakerAccess")
    public static class Item<I extends Identity> {

        // "identity" is the data being presented,
        // "viewType" selects the view it is bound to.
        private I identity;
        private ConvoView.Type viewType;
        /**
         * Set only by the three-argument Builder.add; items made any other way keep false.
         */
        private boolean isModeView;

        public Item(ConvoView.Type viewType,
                I identity) {
            this.viewType = viewType;
            this.identity = identity;
        }

        public ConvoView.Type getViewType() {
            return viewType;
        }

        public I getIdentity() {
            return identity;
        }

        /**
         * Returns false for a null identity; otherwise true when the identity's class equals the
         * given type or extends it, e.g. an item holding a SpacerIdentity matches
         * SpacerIdentity.class.
         */
        public <T extends Identity> boolean hasIdOfType(Class<T> findTypeOfId) {
            return identity != null && findTypeOfId.isAssignableFrom(identity.getClass());
        }

        public boolean isModeView() {
            return isModeView;
        }
    }

    public static class Builder {

        private List<Item> responseItems;

        public Builder() {
            responseItems = new ArrayList<>();
        }

        /**
         * The size is only an initial capacity; the list still starts empty.
         */
        public Builder(int size) {
            responseItems = new ArrayList<>(size);
        }

        /**
         * A null identity is skipped silently, so the built list can be shorter than the number of
         * add calls; size() counts only kept items.
         */
        public Builder add(ConvoView.Type viewType, Identity identity) {
            if (identity != null) {
                responseItems.add(new Item(viewType, identity));
            }
            return this;
        }

        public Builder add(ConvoView.Type viewType, Identity identity,
                boolean isScopeTransition) {
            if (identity != null) {
                Item item = new Item(viewType, identity);
                item.isModeView = isScopeTransition;
                responseItems.add(item);
            }
            return this;
        }

        /**
         * Unlike add, there is no null check: a null spacer identity still appends a SPACER_VH
         * item whose identity is null.
         */
        public Builder addSpacer(SpacerIdentity sId) {
            responseItems.add(new Item(ConvoView.Type.SPACER_VH, sId));
            return this;
        }

        public int size() {
            return responseItems.size();
        }

        public ConvoResponse build() {
            return new ConvoResponse(responseItems);
        }

    }

}
